/*
 * Keeps a mutable integer total that add raises or lowers by n.
 */
package app.counter

data class DeltaCounter(var count: Int = 0) {

  fun add(n: Int) {
    count += n
  }
}

/*
 * Static checks that throw on out-of-range indices and ranges, plus element-by-element equality
 * and a 31-based hash over each collection's iteration order, so collections with the same ordered
 * contents compare and hash alike.
 */
package app.counter

/**
 * Helper functions for index checks, content equality and hashing of collections.
 */
internal object CollectionChecks {
  @JvmStatic
  fun checkIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
      throw IndexOutOfBoundsException("index: $index, size: $size")
    }
  }

  @JvmStatic
  fun checkPositionIndex(index: Int, size: Int) {
    // Unlike checkIndex, an index equal to size passes, e.g. size 3 accepts 3 as an insert-at-end
    // position.
    if (index < 0 || index > size) {
      throw IndexOutOfBoundsException("index: $index, size: $size")
    }
  }

  @JvmStatic
  fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
      throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
      throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
  }

  @JvmStatic
  fun contentEquals(c1: Collection<Any?>, c2: Collection<Any?>): Boolean {
    if (c1.size != c2.size) {
      return false
    }

    val iterator2 = c2.iterator()
    for (element1 in c1) {
      if (element1 != iterator2.next()) {
        return false
      }
    }
    return true
  }

  @JvmStatic
  fun contentHashCode(collection: Collection<Any?>): Int {
    var hash = 1
    for (item in collection) {
      // Null elements add 0; e.g. [1, null] gives 31*1+1 = 32, then 31*32+0 = 992.
      hash = 31 * hash + (item?.hashCode() ?: 0)
    }
    return hash
  }
}

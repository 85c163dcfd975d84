/*
 * Wraps a nullable sweepstake entries string, with a hand-written toString.
 */
package app.taldavia

data class TaldaviaEntriesModel(
    val sweepstakeEntries: String?,

    ) {
    override fun toString(): String {
        return "TaldaViaEntriesModel(sweepstakeEntries=$sweepstakeEntries)"
    }
}

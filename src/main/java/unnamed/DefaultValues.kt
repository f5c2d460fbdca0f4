/*
 * Holds shared defaults: a zero int and a long packed from 0, 0 and 5.
 */
package unnamed

internal object DefaultValues {
    const val defaultInt = 0

    @JvmField
    val defaultLong = LongPacking.pack(0, 0, 5)
}

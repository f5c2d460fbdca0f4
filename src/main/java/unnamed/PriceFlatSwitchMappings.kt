/*
 * Holds a lookup table with one slot per PricingMode value; slots 0 and 1 get 1 and 2, and a
 * NoSuchFieldError leaves a slot at 0.
 */
package unnamed

object PriceFlatSwitchMappings {
    @JvmField
    val `$EnumSwitchMapping$0`: IntArray

    init {
        val mapping = IntArray(PricingMode.values().size)
        try {
            PricingMode.PRICE_FLAT
            mapping[0] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            PricingMode.PRICE_FLAT
            mapping[1] = 2
        } catch (e: NoSuchFieldError) {
        }
        `$EnumSwitchMapping$0` = mapping
    }
}

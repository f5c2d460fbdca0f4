/*
 * Holds fixed values: a pressed scale of 0.85, a disabled alpha of 0.75 and a migration flag that
 * is off.
 */
package unnamed

class ThresholdConfig : BaseConfig() {
    val defaultPressedIndicationScale: Float = 0.85f

    val disabledAlphaValue: Float = 0.75f

    val productOptionMigration: Boolean = false
}

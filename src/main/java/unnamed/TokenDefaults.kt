/*
 * Exposes five ColorSpec values, read from Spacing members once when the object loads. Each value
 * is available as a field and through a static getter that returns that same field.
 */
package unnamed

object TokenDefaults {
    @JvmField
    val defaultTokens: ColorSpec = Spacing.tinySpacing
    @JvmField
    val contentTokens: ColorSpec = Spacing.compactSpacing
    @JvmField
    val accentTokens: ColorSpec = Spacing.smallSpacing
    @JvmField
    val surfaceTokens: ColorSpec = Spacing.mediumSpacing
    @JvmField
    val errorTokens: ColorSpec = Spacing.iconSize

    @JvmStatic
    public fun getErrorTokens(): ColorSpec = errorTokens

    @JvmStatic
    public fun getDefaultTokens(): ColorSpec = defaultTokens

    @JvmStatic
    public fun getSurfaceTokens(): ColorSpec = surfaceTokens

    @JvmStatic
    public fun getAccentTokens(): ColorSpec = accentTokens

    @JvmStatic
    public fun getContentTokens(): ColorSpec = contentTokens
}

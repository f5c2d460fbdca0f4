/*
 * Defines colour constants that are created once, when the object is first accessed, each through
 * ColorConverter from a hex literal, plus a few Compose Color getters built from them. fromInt is
 * used only where the literal fits in a Kotlin Int. Every literal above 0x7FFFFFFF is typed Long
 * by Kotlin, so it goes through fromLong.
 */
package unnamed

/**
 * Color tokens of the craftsmen UI.
 */
@Suppress("unused")
object CraftsmenColors {

    val colorBrandBlue = ColorConverter.fromLong(0xFF575757)

    val colorBrandBlueDark = ColorConverter.fromLong(0xFF333333)

    val colorBrandTeal = ColorConverter.fromLong(0xFF6A8FBD)

    val colorBrandGreen = ColorConverter.fromLong(0xFFF3F3F3)

    /**
     * defaultBannerBackground reads this during object initialisation, and Kotlin runs the
     * initialisers top to bottom, so this must stay declared above that property.
     */
    val colorWhite = ColorConverter.fromLong(0xFFFFFFFF)

    /**
     * Same literal as colorWhite but a separate value, so changing one leaves the other unchanged.
     */
    val colorOnWhite = ColorConverter.fromLong(0xFFFFFFFF)

    val colorOverlay = ColorConverter.fromLong(0xB3FFFFFF)

    /**
     * 0x4CFFFFFF fits in an Int, unlike the 0xB3FFFFFF literal above, which is why fromInt is used
     * here.
     */
    val colorShadow = ColorConverter.fromInt(0x4CFFFFFF)

    val colorBlack = ColorConverter.fromLong(0xFF000000)

    val colorScrim = ColorConverter.fromInt(0x70000000)

    val colorRipple = ColorConverter.fromInt(0x4C000000)

    val colorSurface = ColorConverter.fromLong(0xFF063773)

    val colorOutline = ColorConverter.fromLong(0xB3063773)

    val colorMuted = ColorConverter.fromLong(0xCC063773)

    val colorDisabled = ColorConverter.fromLong(0xE6063773)

    val colorAccent = ColorConverter.fromLong(0xFF005EA8)

    init {
        ColorConverter.fromLong(0xB3005EA8)
    }

    val colorPale = ColorConverter.fromLong(0xFF015FA4)

    val colorFaint = ColorConverter.fromLong(0xFF0271C2)

    val colorSubtle = ColorConverter.fromLong(0xFFBBDEFB)

    val colorLight = ColorConverter.fromLong(0xFF4F719B)

    val colorLighter = ColorConverter.fromInt(0x664F719B)

    val colorGray = ColorConverter.fromLong(0xFFECF7FD)

    val colorSlate = ColorConverter.fromInt(0x26FF0000)

    val colorDeep = ColorConverter.fromLong(0xFFC82C2D)

    val colorErrorSoft = ColorConverter.fromLong(0xFFFDEDDB)

    val colorPeach = ColorConverter.fromLong(0xFFFFCDD2)

    val colorWarning = ColorConverter.fromLong(0xFFC8E6C9)

    val colorInfo = ColorConverter.fromLong(0xFF7AB61D)

    val colorSuccess = ColorConverter.fromLong(0xFF008300)

    val colorHighlight = ColorConverter.fromLong(0xFFF07C00)

    val colorSand = ColorConverter.fromLong(0xFFCA9E67)

    val colorCream = ColorConverter.fromLong(0xFFF6B800)

    val colorMist = ColorConverter.fromLong(0xFF666666)

    val colorSky = ColorConverter.fromLong(0xFF999999)

    /**
     * Same literal as colorBrandBlueDark; the two are defined independently.
     */
    val colorBlueLight = ColorConverter.fromLong(0xFF333333)

    val colorRose = ColorConverter.fromLong(0xFFDCDCDC)

    val colorIvory = ColorConverter.fromLong(0xFFEFEFF4)

    val colorLilac = ColorConverter.fromLong(0xFFB4B4B4)

    val colorMint = ColorConverter.fromLong(0xFFB6CCE0)

    val colorFog = ColorConverter.fromLong(0xFFF4F4F4)

    /** Fully transparent color. */
    val colorTransparent = ColorConverter.fromInt(0x00000000)

    val colorGreenDeep = ColorConverter.fromLong(0xFF009688)

    val colorSteel = ColorConverter.fromLong(0xFF795548)

    val colorOlive = ColorConverter.fromLong(0xFF692355)

    /** The packed colour the inbox banner pager starts from: white, the banners' own fallback background (FcmInjection). */
    val defaultBannerBackground: ULong = colorWhite.toULong()

    /**
     * A review answer label's fallback background and text colours, under the names the smart review details read
     * (DetailsFetcher); CraftsmenDataLoader2 maps the same answer with colorRose and colorBlack in these places.
     */
    val paymentRed: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color(colorRose.toULong())

    /**
     * Because this is a getter, each read builds a new Color from colorBlack's packed value
     * instead of storing one.
     */
    val textPrimary: androidx.compose.ui.graphics.Color get() = androidx.compose.ui.graphics.Color(colorBlack.toULong())

    /** The filter chip's label, border and icon colour (ChipButton's AppColors.accent). */
    val textMain: androidx.compose.ui.graphics.Color get() = AppColors.accent

}

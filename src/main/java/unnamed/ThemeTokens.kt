/*
 * Gives the palette's colors theme names as Long values; @JvmField exposes each one to Java as a
 * plain static field. Most tokens copy the ColorPalette tone with the same number, but some reuse
 * an earlier token instead, so they always hold the same color as it. Object initializers run top
 * to bottom, so a token that reuses another must stay declared below it.
 */
package unnamed

object ThemeTokens {
    @JvmField val token01: Long = ColorPalette.tone01
    @JvmField val token02: Long = ColorPalette.tone02
    @JvmField val token03: Long = ColorPalette.tone03
    @JvmField val token04: Long = ColorPalette.tone04
    @JvmField val token05: Long = ColorPalette.tone05
    @JvmField val token06: Long = ColorPalette.tone06
    @JvmField val token07: Long = ColorPalette.tone07
    @JvmField val token08: Long = ColorPalette.tone08
    @JvmField val token09: Long = ColorPalette.tone09
    @JvmField val token10: Long = ColorPalette.tone10
    @JvmField val token11: Long = ColorPalette.tone11
    @JvmField val token12: Long = ColorPalette.tone12
    @JvmField val token13: Long = ColorPalette.tone13
    /**
     * Equals token07 rather than a tone14, so changing tone07 also changes token14.
     */
    @JvmField val token14: Long = token07
    @JvmField val token15: Long = ColorPalette.tone15
    @JvmField val token16: Long = ColorPalette.tone16
    @JvmField val token17: Long = ColorPalette.tone17
    @JvmField val token18: Long = ColorPalette.tone18
    @JvmField val token19: Long = ColorPalette.tone19
    @JvmField val token20: Long = ColorPalette.tone20
    @JvmField val token21: Long = ColorPalette.tone21
    @JvmField val token22: Long = ColorPalette.tone22
    @JvmField val token23: Long = ColorPalette.tone23
    @JvmField val token24: Long = ColorPalette.tone24
    /**
     * Reuses token01, so this token and token26 both follow tone01.
     */
    @JvmField val token25: Long = token01
    /**
     * Chains through token25, so it still ends at token01's value.
     */
    @JvmField val token26: Long = token25
    @JvmField val token27: Long = ColorPalette.tone27
    @JvmField val token28: Long = ColorPalette.tone28
    @JvmField val token29: Long = ColorPalette.tone29
    @JvmField val token30: Long = ColorPalette.tone30
    @JvmField val token31: Long = ColorPalette.tone31
    @JvmField val token32: Long = ColorPalette.tone32
    @JvmField val token33: Long = ColorPalette.tone33
    @JvmField val token34: Long = ColorPalette.tone34
    @JvmField val token35: Long = ColorPalette.tone35
}

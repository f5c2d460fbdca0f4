/*
 * Re-exports ColorPalette tones as Long constants under Tone names, plus Accent and Highlight
 * aliases. Each value is read once when the object initializes, not on every access as with getter
 * properties.
 */
package unnamed

object LongTokens {
    val amberTone: Long = ColorPalette.amber
    val azureTone: Long = ColorPalette.azure
    val beigeTone: Long = ColorPalette.beige
    val bronzeTone: Long = ColorPalette.bronze
    val cobaltTone: Long = ColorPalette.cobalt
    val coralTone: Long = ColorPalette.coral
    /**
     * Aliases must be declared after the property they read, because object initializers run in
     * declaration order.
     */
    val coralAccent: Long = coralTone
    val creamTone: Long = ColorPalette.cream
    val crimsonTone: Long = ColorPalette.crimson
    val cyanTone: Long = ColorPalette.cyan
    val ebonyTone: Long = ColorPalette.ebony
    val emeraldTone: Long = ColorPalette.emerald
    val goldTone: Long = ColorPalette.gold
    /**
     * coralHighlight chains through coralAccent to coralTone, so it holds the same value as
     * ColorPalette.coral.
     */
    val coralHighlight: Long = coralAccent
    val graphiteTone: Long = ColorPalette.graphite
    val indigoTone: Long = ColorPalette.indigo
    val ivoryTone: Long = ColorPalette.ivory
    val jadeTone: Long = ColorPalette.jade
    val khakiTone: Long = ColorPalette.khaki
    val lavenderTone: Long = ColorPalette.lavender
    val lemonTone: Long = ColorPalette.lemon
    val lilacTone: Long = ColorPalette.lilac
    val magentaTone: Long = ColorPalette.magenta
    val maroonTone: Long = ColorPalette.maroon
    val amberAccent: Long = amberTone
    val mintTone: Long = ColorPalette.mint
    val navyTone: Long = ColorPalette.navy
    val oliveTone: Long = ColorPalette.olive
    val peachTone: Long = ColorPalette.peach
    val pearlTone: Long = ColorPalette.pearl
    val plumTone: Long = ColorPalette.plum
    /**
     * amberHighlight and amberAccent both hold the ColorPalette.amber value.
     */
    val amberHighlight: Long = amberAccent
    val khakiAccent: Long = khakiTone
    val roseTone: Long = ColorPalette.rose
    val rubyTone: Long = ColorPalette.ruby
}

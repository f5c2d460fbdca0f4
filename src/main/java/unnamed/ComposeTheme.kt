package unnamed

/** A colour palette the tint picker (TintColorSelector) reads through [current] on each call. */
interface TintPaletteSource {
    fun current(): TintPalette
}

/** The tint picker's fallback palette (its default palette is the same kind, imported as ComposeConfig). */
typealias ComposeTheme = TintPaletteSource

/** A palette's state: its tint (null: the palette has none). */
class TintPalette(val tint: TintPaletteColor?)

/** A palette's tint; [transformOrigin] holds the tint's packed colour value (what Color(Long) takes). */
class TintPaletteColor(val transformOrigin: Long)

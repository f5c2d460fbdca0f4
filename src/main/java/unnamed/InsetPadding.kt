package unnamed

// A fixed Compose density: horizontal is the density, vertical the font scale
// (AnimationHelpers3.unitScale() builds the 1:1 one that layout results use before measuring).
class InsetPadding(horizontal: Float, vertical: Float) : Density {
    override val density: Float = horizontal
    override val fontScale: Float = vertical
}

package unnamed

typealias UnitScale = Density

// The 1:1 density (density and font scale 1).
fun unitScale(): UnitScale = AnimationHelpers3.unitScale()

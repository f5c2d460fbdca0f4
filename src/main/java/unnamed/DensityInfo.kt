package unnamed

/** Compose's Density under the name the unit conversions use. */
typealias DensityInfo = androidx.compose.ui.unit.Density

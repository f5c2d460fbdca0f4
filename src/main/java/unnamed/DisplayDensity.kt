package unnamed

/**
 * Compose's Density under the name the drawing code uses (DensityImpl, DrawRecordingFactory).
 */
typealias DisplayDensity = androidx.compose.ui.unit.Density

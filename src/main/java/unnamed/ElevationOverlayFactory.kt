/*
 * Each read of this property yields a new lambda that creates a RippleConfiguration.
 */
package unnamed

internal val ElevationOverlayFactory get() = { RippleConfiguration() }

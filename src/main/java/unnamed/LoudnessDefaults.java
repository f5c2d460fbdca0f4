/*
 * Implements LoudnessCodecRegistry.Defaults with an empty body, declaring nothing of its own.
 */
package unnamed;

public final class LoudnessDefaults implements LoudnessCodecRegistry.Defaults {}

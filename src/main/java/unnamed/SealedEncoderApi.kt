package unnamed

/**
 * Marks the encoder interfaces ([InitialSerializationApi2]) that only the serialization code itself
 * implements; a subclass elsewhere must opt in.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class SealedEncoderApi

package unnamed

import kotlinx.serialization.serializer

/**
 * Decodes the text of an internal file into its remote model [R] with the primary serializer (as
 * [EnvironmentDataEncoder4] does for the production environment). [mapper] names the model's
 * mapping to [D] (null when the model does not map), which the caller applies to the loaded value itself.
 */
@Suppress("UNUSED_PARAMETER")
internal inline fun <reified R, D> InternalFileParser2(noinline mapper: (R) -> D?): (String) -> R =
    { text -> InstantSerializers.primary.decodeFromString(serializer<R>(), text) }

/*
 * Converts a nullable ConstantsRemote into Constants; a null receiver or a null size throws
 * IllegalStateException.
 */
package unnamed

@Suppress("ThrowingExceptionsWithoutMessageOrCause")
internal fun ConstantsRemote?.toConstants(): Constants =
    Constants(
        maxFileSizeInMb = this?.maxFileSizeInMb?.toInt()
            ?: throw IllegalStateException("ConstantsRemote has null values")
    )

/*
 * A process-wide NullableValueBuilder, exposed as a static field to Java callers.
 */
package unnamed

object SharedCache {
    @JvmField
    val cache = NullableValueBuilder(ValidatorFactory(0))
}

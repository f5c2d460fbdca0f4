package unnamed

/**
 * getValue returns null when isDirect is set. Otherwise a null value fails with an error.
 */
internal class ProvidedValue<T>(
    @JvmField
    val source: StateResolver<T>,
    @JvmField
    val value: T,
    val isDirect: Boolean,
    val converter: EqualityChecker<T>,
    val isNullable: Boolean
) {
    var isAttached: Boolean = true

    // When isDirect is set the provided value is an explicit null.
    @Suppress("UNCHECKED_CAST")
    fun getValue(): T = if (this.isDirect) null as T else this.value ?: RuntimeErrors.fail("Unexpected form of a provided value")
}

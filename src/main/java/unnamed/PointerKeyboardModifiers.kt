/*
 * Value class wrapping one packed Int, unboxed wherever it is inlined.
 */
package unnamed

@JvmInline
public value class PointerKeyboardModifiers(
    public val packedValue: Int,
)

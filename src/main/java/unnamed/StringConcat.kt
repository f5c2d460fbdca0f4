package unnamed

import kotlin.jvm.internal.Intrinsics

object StringConcat {

    // Fails with the given expression text when value is null, then joins prefix and suffix.
    @JvmStatic
    fun concatStrings(value: String?, expression: String, prefix: String, suffix: String?): String {
        // Throws with the expression text when value is null. The value never appears in the
        // result.
        Intrinsics.checkNotNullExpressionValue(value, expression)
        // A null suffix is appended as the text "null".
        return StringBuilder(prefix)
            .append(suffix)
            .toString()
    }

    @JvmStatic
    fun appendAll(
        builder: StringBuilder,
        index: Int,
        suffix: String,
        first: String?,
        second: String?,
    ) {
        // Appends in this order; null strings become "null".
        builder.append(index)
        builder.append(suffix)
        builder.append(first)
        builder.append(second)
    }

    /** The texts joined in order (null as "null"), as the compiler writes a string template. */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}

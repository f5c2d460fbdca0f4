package unnamed

/**
 * The font styles used to specify whether a font is normal or italic.
 */
@kotlin.jvm.JvmInline
value class FontStyle
@Deprecated(message = "Please use FontStyle.Normal or FontStyle.Italic", replaceWith = ReplaceWith("FontStyle."))
constructor(val value: Int) {

    companion object {
        @JvmStatic
        fun isSameStyle(
            value1: Int,
            value2: Int
        ): Boolean = value1 == value2

        /**
         * Only 0 and 1 have names. For example, describe(2) returns "Invalid".
         */
        @JvmStatic
        fun describe(style: Int): String =
            when (isSameStyle(style, 0)) {
                true -> "Normal"
                false -> when (isSameStyle(style, 1)) {
                    true -> "Italic"
                    false -> "Invalid"
                }
            }
    }

    override fun equals(other: Any?): Boolean {
        return other is FontStyle && isSameStyle(value, other.value)
    }

    // The raw value is the hash, which matches equals comparing only the value.
    override fun hashCode(): Int {
        return value
    }

    override fun toString(): String {
        return describe(value)
    }
}

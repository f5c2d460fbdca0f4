package unnamed

/**
 * The font styles used to specify whether a font is normal or italic.
 */
@kotlin.jvm.JvmInline
value class FontStyle
@Deprecated(message = "Please use FontStyle.Normal or FontStyle.Italic", replaceWith = ReplaceWith("FontStyle."))
constructor(val value: Int) {

    companion object {
        @Suppress("DEPRECATION")
        val Normal: FontStyle = FontStyle(0)

        @Suppress("DEPRECATION")
        val Italic: FontStyle = FontStyle(1)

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

    // A value class compares and hashes by its value alone (custom equals is reserved in Kotlin).

    override fun toString(): String {
        return describe(value)
    }
}

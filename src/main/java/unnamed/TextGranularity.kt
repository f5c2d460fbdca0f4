package unnamed

import kotlin.jvm.JvmInline

@JvmInline
value class TextGranularity(val value: Int) {

    override fun toString(): String {
        // Values outside -1..3 print as Invalid instead of throwing.
        return when (value) {
            -1 -> "Unspecified"
            0 -> "None"
            1 -> "Characters"
            2 -> "Words"
            3 -> "Sentences"
            else -> "Invalid"
        }
    }

    companion object {
        /** True if [granularity] is the capitalization of int value [other] (a capitalization hashes to its value). */
        @JvmStatic
        fun isEqual(granularity: androidx.compose.ui.text.input.KeyboardCapitalization, other: Int): Boolean =
            granularity.hashCode() == other
    }
}

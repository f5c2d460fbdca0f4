package unnamed

/**
 * Line limits of a text field.
 */
sealed interface TextFieldLineLimits {

    /**
     * A single object, so every SingleLine value is the same instance.
     */
    object SingleLine : TextFieldLineLimits {
        override fun toString(): String = "TextFieldLineLimits.SingleLine"
    }

    /**
     * Limits a text field to a range of lines.
     *
     * @param minHeightInLines the minimum number of lines that the text field can be.
     * @param maxHeightInLines the maximum number of lines that the text field can be.
     */
    class MultiLine(
        val minHeightInLines: Int = 1,
        val maxHeightInLines: Int = Int.MAX_VALUE,
    ) : TextFieldLineLimits {
        init {
            // Bounds must satisfy 1 ≤ min ≤ max. For example, (0, 5) or (3, 2) throws
            // IllegalArgumentException. The defaults allow 1 to Int.MAX_VALUE lines.
            require(minHeightInLines in 1..maxHeightInLines) {
                "Expected 1 ≤ minHeightInLines ≤ maxHeightInLines, were " +
                    "$minHeightInLines, $maxHeightInLines"
            }
        }

        /**
         * Limits with the same two bounds compare equal, even when they are separate instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false
            other as MultiLine

            if (minHeightInLines != other.minHeightInLines) return false
            if (maxHeightInLines != other.maxHeightInLines) return false

            return true
        }

        /**
         * Kept consistent with equals. For example, (1, 3) hashes to 31 * 1 + 3 = 34.
         */
        override fun hashCode(): Int {
            var result = minHeightInLines
            result = 31 * result + maxHeightInLines
            return result
        }

        override fun toString(): String = "MultiLine(" +
            "minHeightInLines=$minHeightInLines, " +
            "maxHeightInLines=$maxHeightInLines" +
            ")"
    }
}

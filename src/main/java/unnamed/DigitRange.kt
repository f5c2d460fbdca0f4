package unnamed

object DigitRange {
    /**
     * Runs from the space character up to U+024F, inclusive.
     */
    @JvmField
    val printableChars = CharRange(' ', '\u024F')
}

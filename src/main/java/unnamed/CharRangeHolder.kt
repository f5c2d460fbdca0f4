package unnamed

/** The printable character range holder under DigitsFilter's name (DigitRange holds printableChars). */
typealias CharRangeHolder = DigitRange

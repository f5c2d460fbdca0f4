package unnamed

/** The `Link` name's input-limit reading (DigitsFilter): the longest text allowed, null for no limit. */
data class InputLengthLimit(val maxLength: Int?)

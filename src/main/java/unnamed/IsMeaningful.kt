package unnamed

/**
 * True when this text holds something: not null and not blank (QblMainInfoFragment's pair id). A property
 * takes no contract, so a caller gets no smart cast from it.
 */
val String?.isMeaningful: Boolean get() = !isNullOrBlank()

package unnamed

/**
 * One enquiry detail as the quote screen's details list holds it (QuoteLoadCoroutine fills it from the
 * loaded quote): the detail's name is the question, its value the answer (SummaryContent shows both).
 */
data class EnquiryDetail2(
    val name: String,
    val value: String
) {
    val question: String get() = name
    val answer: String get() = value
}

package unnamed

/** The category of a quote in the quote statistics, each with its label and preview. */
enum class InsightsQuoteCategory {
    Basic,
    Premium,
    Search,
    List,
}

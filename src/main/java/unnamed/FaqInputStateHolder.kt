package unnamed

/** A profile FAQ field: its question and the answer being typed (FAQInputStateHolder). */
typealias FaqInputStateHolder = FAQInputStateHolder

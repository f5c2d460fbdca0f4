package unnamed

/** The profile's FAQ answers (FAQsLocal under the name its state holders use). */
typealias FaqAnswers = FAQsLocal

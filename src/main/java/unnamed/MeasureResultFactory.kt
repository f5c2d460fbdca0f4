package unnamed

/** Compose's MeasureScope.layout under another name ([ModelFactory] is the same thing). */
typealias MeasureResultFactory = ModelFactory

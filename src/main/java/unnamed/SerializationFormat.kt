package unnamed

/** The codec a Retrofit body converter encodes and decodes with, under the name the response converter gives it. */
internal typealias SerializationFormat = SerializationSupport.SerializationFormat

package unnamed

/** media3's default extractors factory under the name the compose video player builds it by. */
typealias DefaultExtractors = androidx.media3.extractor.DefaultExtractorsFactory

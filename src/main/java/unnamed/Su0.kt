package unnamed

/**
 * Lost name of coil's DecodeResult (the decoded image and whether it was sampled): what a decoder ([Wu0])
 * returns, as SvgDecoder and DataFetcher name it beside [vS3] and [xu2].
 */
typealias Su0 = coil3.decode.DecodeResult

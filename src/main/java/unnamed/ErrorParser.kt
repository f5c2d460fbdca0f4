package unnamed

/** The error body decoder under the name SingleFileUploadUseCase uses. */
typealias ErrorParser = ResponseBodyDecoder

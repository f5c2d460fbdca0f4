package unnamed

/** Holds the processor processTextBlock hands a text to. */
interface TextProcessingHost {
    val processor: TextProcessor
}

/** Takes one text at a time (processTextBlock calls it in a coroutine). */
interface TextProcessor {
    suspend fun process(text: String)
}

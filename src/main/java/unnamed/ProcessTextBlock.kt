package unnamed

import kotlinx.coroutines.CoroutineScope

// Coroutine block that hands the text to the host's processor.
internal fun TextProcessingHost.processTextBlock(text: String): suspend CoroutineScope.() -> Unit = {
    processor.process(text)
}

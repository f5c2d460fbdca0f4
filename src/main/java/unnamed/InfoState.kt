package unnamed

import androidx.compose.runtime.mutableStateOf
import java.time.Instant

/**
 * The quote blocker's header (QuoteBlockerState.headerState): the enquiry's files split into images
 * and documents, the consumer's name, the pair's quote count and whether it is a direct pair, the
 * address, the distance in km (formatted), the service's name, the offer's expiry and the final fee
 * header, as QuoteLoadCoroutine fills them from the loaded quote data; [showPdfFromRemote] opens a
 * document of the enquiry.
 */
class InfoState(
    val showPdfFromRemote: (Any?, Any?, Any?) -> Unit = { _, _, _ -> },
) {
    val imageFiles: MutableValue<List<Any?>> = mutableStateOf(emptyList())
    val documentFiles: MutableValue<List<Any?>> = mutableStateOf(emptyList())
    val fullName: MutableValue<String> = mutableStateOf("")
    val quoteCount: MutableValue<Int> = mutableStateOf(0)
    val isDirectPair: MutableValue<Boolean> = mutableStateOf(false)
    val cityAddress: MutableValue<String> = mutableStateOf("")
    val enquiryDistance: MutableValue<String> = mutableStateOf("")
    val serviceName: MutableValue<String> = mutableStateOf("")
    val expiresAt: MutableValue<Instant?> = mutableStateOf(null)
    val finalFeeHeader: MutableValue<FinalFeeHeader?> = mutableStateOf(null)
}

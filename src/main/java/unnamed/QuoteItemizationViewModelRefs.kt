/*
 * Turns QuoteItemizationViewModel members into plain function values for the screen's state. Each
 * class keeps only its receiver and drops the other constructor arguments. On invoke, it casts the
 * receiver to the view model and forwards the call. The receiver must be a
 * QuoteItemizationViewModel, or every invoke throws ClassCastException.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState

/*
 * The view model's actions as the quote screen's state factory (QuoteScreenFactory) hands them to the screen's state:
 * bound references to its members, in their compiled form (arity, receiver, owner class, name, signature, flags; the
 * receiver is the view model, the rest describes the member).
 */

class `QuoteItemizationViewModel$OnCreateClickRef`(
    @Suppress("UNUSED_PARAMETER") arity: Int, private val receiver: Any?, @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String, @Suppress("UNUSED_PARAMETER") signature: String, @Suppress("UNUSED_PARAMETER") flags: Int,
) : () -> Unit {
    /**
     * The receiver cast runs on each call, so a wrong receiver only fails when the screen first
     * invokes the action, not at construction.
     */
    override fun invoke() = (receiver as QuoteItemizationViewModel).onCreateClick()
}

class `QuoteItemizationViewModel$RefreshQuoteRef`(
    @Suppress("UNUSED_PARAMETER") arity: Int, private val receiver: Any?, @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String, @Suppress("UNUSED_PARAMETER") signature: String, @Suppress("UNUSED_PARAMETER") flags: Int,
) : () -> Unit {
    override fun invoke() = (receiver as QuoteItemizationViewModel).refreshQuote()
}

/**
 * Arity three: the screen passes the PDF's Uri, its file name and the loading flag, in that order,
 * as showRemotePdf takes them.
 */
class `QuoteItemizationViewModel$ShowRemotePdfRef`(
    @Suppress("UNUSED_PARAMETER") arity: Int, private val receiver: Any?, @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String, @Suppress("UNUSED_PARAMETER") signature: String, @Suppress("UNUSED_PARAMETER") flags: Int,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * The cast to MutableState<Boolean> cannot check its type argument at runtime, hence the
     * suppression. A state of another type passes here; only the Uri and String casts fail at once
     * on a wrong type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(uri: Any?, fileName: Any?, loading: Any?) =
        (receiver as QuoteItemizationViewModel).showRemotePdf(uri as Uri, fileName as String, loading as MutableState<Boolean>)
}

class `QuoteItemizationViewModel$RetryAttachmentRef`(
    @Suppress("UNUSED_PARAMETER") arity: Int, private val receiver: Any?, @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String, @Suppress("UNUSED_PARAMETER") signature: String, @Suppress("UNUSED_PARAMETER") flags: Int,
) : (Any?) -> Unit {
    /**
     * The id must be a non-null String; a null or non-String argument throws at the cast before
     * the view model is reached.
     */
    override fun invoke(id: Any?) = (receiver as QuoteItemizationViewModel).onRetryAttachmentClicked(id as String)
}

class `QuoteItemizationViewModel$DeleteAttachmentRef`(
    @Suppress("UNUSED_PARAMETER") arity: Int, private val receiver: Any?, @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String, @Suppress("UNUSED_PARAMETER") signature: String, @Suppress("UNUSED_PARAMETER") flags: Int,
) : (Any?) -> Unit {
    /**
     * Same String cast as the retry action; the id reaches onDeleteAttachmentClicked unchanged.
     */
    override fun invoke(id: Any?) = (receiver as QuoteItemizationViewModel).onDeleteAttachmentClicked(id as String)
}

class `QuoteItemizationViewModel$ShowBlockerRef`(
    @Suppress("UNUSED_PARAMETER") arity: Int, private val receiver: Any?, @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String, @Suppress("UNUSED_PARAMETER") signature: String, @Suppress("UNUSED_PARAMETER") flags: Int,
) : () -> Unit {
    /**
     * Takes no arguments and forwards straight to showQuoteBeforeLiveBlocker.
     */
    override fun invoke() = (receiver as QuoteItemizationViewModel).showQuoteBeforeLiveBlocker()
}

package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * kotlinx.coroutines' MutableSharedFlow, the type that ChannelFactory.create makes, under the
 * name its holders use.
 */
typealias MessageChannel<T> = MutableSharedFlow<T>

/** A new shared flow, with no replay and no extra buffer (MutableSharedFlow's defaults). */
fun <T> MessageChannel(): MessageChannel<T> = MutableSharedFlow()

suspend fun <T> MessageChannel<T>.send(element: T) = emit(element)

/**
 * Non-suspending counterpart of send that reports its outcome as a Boolean.
 */
fun <T> MessageChannel<T>.trySend(value: T): Boolean = tryEmit(value)

/**
 * Sends the messenger a refresh (NativeEvent.UrlReceived) for each URL [urls] brings (the lessons messenger's
 * redirect URLs); null values send nothing. Suspends for as long as [urls] is collected.
 */
suspend fun MessageChannel<de.talrato.profis.nativemessenger.NativeEvent>.observeMessengerUrls(
    urls: kotlinx.coroutines.flow.Flow<String?>,
) {
    urls.collect { url ->
        if (url != null) emit(de.talrato.profis.nativemessenger.NativeEvent.UrlReceived)
    }
}

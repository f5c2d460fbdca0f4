/*
 * Passes each value first to target, then to the optional ValueCallback, which is skipped when it
 * is null.
 */
package unnamed

import android.webkit.ValueCallback

import kotlin.Unit

class ResultCallbackForwarder<T>(
    private val target: ValueReceiver,
    private val callback: ValueCallback<T>?,
) : (T) -> Unit {
    override fun invoke(value: T) {
        target.receive(value)
        callback?.onReceiveValue(value)
    }
}

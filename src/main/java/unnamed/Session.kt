package unnamed

import androidx.lifecycle.Observer

/** Observes a LiveData for a flow: each value is sent to the flow's [channel] (LiveData.asFlow). */
class Session(private val channel: CallbackScope) : Observer<Any> {
    override fun onChanged(value: Any) {
        channel.trySend(value)
    }
}

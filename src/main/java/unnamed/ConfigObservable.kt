package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A source a config events target is subscribed to (ListenerAdapter; the name Observable also stands for the
 * player listener, so ListenerAdapter's reading has this name).
 */
interface ConfigObservable {
    fun subscribe(target: ConfigEvents, builder: Builder)

    /** What a subscription is made with: the result's callback and the owner's scope. */
    class Builder(@JvmField val callback: ResultCallback, @JvmField val scope: CoroutineScope?)
}

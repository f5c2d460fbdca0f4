package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** Subscribers guarded by [lock]; [state] goes back to 0 once the last one leaves. */
class SubscriptionHolder {
    val lock = Any()
    val subscribers: MutableList<Subscriber<Any?>> = ArrayList()
    val state = AtomicInteger(0)

    class Subscriber<T>
}

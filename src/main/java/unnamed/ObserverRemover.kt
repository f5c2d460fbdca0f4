/*
 * Invoked with an optional throwable, it ignores that throwable and removes the observer held in
 * the ref from the lifecycle.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ObserverRemover(
    val `$perfBundle$lifecycle`: androidx.lifecycle.Lifecycle,
    val it: Ref.ObjectRef<LifecycleObserverAdapter>,
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        `$perfBundle$lifecycle`.removeObserver(it.element)
    }
}

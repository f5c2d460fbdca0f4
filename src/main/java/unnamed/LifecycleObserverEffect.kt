/*
 * Wraps observer, adds it to the lifecycle, and returns a remover holding that same wrapper, so
 * disposal removes exactly what was added.
 */
package unnamed

class LifecycleObserverEffect(
  val lifecycleOwner: androidx.lifecycle.Lifecycle,
  val observer: Invalidatable
) : (DisposableScope) -> LifecycleRemover {
  override fun invoke(scope: DisposableScope): LifecycleRemover {
    val lifecycleObserver = MapLifecycleObserver(observer)
    lifecycleOwner.addObserver(lifecycleObserver)
    return LifecycleRemover(lifecycleOwner, lifecycleObserver)
  }
}

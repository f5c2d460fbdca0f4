/*
 * Builds spec once from LazyValueFactory(0) and casts it on each read.
 */
package unnamed

internal class ViewModelHolder : CloseableHolder() {
    private val specLazy = lazy(LazyValueFactory(0))

    val spec: TutorialPaymentStateHolder
        get() = specLazy.value as TutorialPaymentStateHolder
}

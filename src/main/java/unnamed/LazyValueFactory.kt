package unnamed

/**
 * The initializer of ViewModelHolder's lazy spec: [id] 0 (the only one used) creates a fresh
 * [TutorialPaymentStateHolder] with its default pages.
 */
internal class LazyValueFactory(private val id: Int) : () -> Any {
    override fun invoke(): Any = TutorialPaymentStateHolder()
}

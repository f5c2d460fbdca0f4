package unnamed

internal class ComposableFactoryLambda(
    private val animatableState: ListStateHolder<Any?>,
    private val item: Any,
    private val animatedSize: AnimatedSizeTransition<Any>
) : Function1<XC0, RemoveEntryDisposable> {
    /**
     * The parent argument is ignored; each call builds a new RemoveEntryDisposable from the
     * captured values.
     */
    override fun invoke(parent: XC0): RemoveEntryDisposable {
        return RemoveEntryDisposable(this.animatableState, this.item, this.animatedSize)
    }
}

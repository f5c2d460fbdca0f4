package unnamed

/**
 * A singleton function object that builds the value through createEmptyState.
 */
object LazyHolderInitializer : () -> SizeMeasurePolicy {
    override fun invoke(): SizeMeasurePolicy {
        return createEmptyState()
    }
}

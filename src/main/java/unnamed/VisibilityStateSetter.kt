package unnamed

class VisibilityStateSetter(@JvmField val visibleState: MutableValue<Boolean>) : (TextLayoutInfo) -> Unit {
    override fun invoke(it: TextLayoutInfo) {
        // Only ever sets true. A later call that is not ready never hides it again.
        if (it.isReady()) {
            this.visibleState.setValue(true)
        }
    }
}

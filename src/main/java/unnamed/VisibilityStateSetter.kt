package unnamed

class VisibilityStateSetter(@JvmField val visibleState: MutableValue<Boolean>) : (TextLayoutInfo) -> Unit {
    override fun invoke(it: TextLayoutInfo) {
        // Only ever sets true. A later call that is not ready never hides it again.
        if (it.isReady()) {
            this.visibleState.setValue(true)
        }
    }
}

/** Ready once the laid-out text fits: no visual overflow (the shrink loop's stop, see ActionDispatcher). */
private fun TextLayoutInfo.isReady(): Boolean = !hasVisualOverflow

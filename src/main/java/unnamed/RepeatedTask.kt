package unnamed

internal class RepeatedTask(private val runnable: ReusableSlotHandle) : Resettable {
    override fun reset() {
        // The count is read once, so onResult runs once per reference held at this moment; zero
        // references means no calls.
        val count = runnable.refCount.count()
        for (i in 0 until count) {
            this.runnable.onResult()
        }
    }
}

/** The references the handle holds (its count state's value). */
private fun androidx.compose.runtime.MutableIntState.count(): Int = intValue

package unnamed

import androidx.transition.Transition
import androidx.transition.TransitionSet

/**
 * The image viewer's shared element transition: AndroidX's TransitionSet, with its ordering as
 * [startIndex] (0 runs the transitions together) and addTransition as [addDelegate].
 */
class DelegateAdapter : TransitionSet() {
    var startIndex: Int
        get() = getOrdering()
        set(value) {
            setOrdering(value)
        }

    fun addDelegate(transition: Transition): DelegateAdapter {
        addTransition(transition)
        return this
    }
}

package unnamed

import androidx.fragment.app.Fragment

/**
 * A screen's fallback navigation for navigateOnSuccess (the lessons MessengerFragment's, when its
 * conversation id is missing): closes [fragment] (finish), as the other screens pass `this::finish`.
 */
class FallbackAction(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.finish()
    }
}

package unnamed

import android.view.KeyEvent

/**
 * Key handler that triggers the search action when the key checked against [SH1.t]
 * is released while the query is empty. Never consumes the event.
 */
class KeyEventSearchTrigger(val viewModel: SearchToolbarState) : Function1<eI1, Boolean> {

    /**
     * Search fires only for the matching key and only while the query is empty.
     */
    override fun invoke(event: eI1): Boolean {
        val nativeEvent: KeyEvent = event.a
        if (gI1.a(hI1.b(nativeEvent), 1) && SH1.b(JI1.a(nativeEvent.keyCode), SH1.t)) {
            if ((viewModel.query.value as CharSequence).length == 0) {
                viewModel.submitSearch(1)
            }
        }
        // Returns false so the key event keeps propagating to other handlers.
        return false
    }
}

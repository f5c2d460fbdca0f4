package unnamed

import androidx.compose.runtime.MutableState

/**
 * The selector's selection callback (ShowSelector's onSelect): stores each new selection, or null
 * when it is cleared, in the state that ShowSelector passes back to SelectorContent.
 */
class TweetContentMarker1(private val selectedContent: MutableState<Selection?>) : (Selection?) -> Unit {
    override fun invoke(selection: Selection?) {
        selectedContent.value = selection
    }
}

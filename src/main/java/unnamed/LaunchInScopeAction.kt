@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlinx.coroutines.launch
// The search field's state and value (SubmitSearchLambda sends the value's text on the state's searchQueryList).
import unnamed.SearchState as InboxTileViewModel
import unnamed.EditState as SearchFieldValue

class LaunchInScopeAction(private val scope: CoroutineScope2, private val handler: InboxTileViewModel) :
    (SearchFieldValue) -> SearchFieldValue {
    override operator fun invoke(it: SearchFieldValue): SearchFieldValue {
        val op = SubmitSearchLambda(handler, it)
        // Submission runs asynchronously; the value is returned unchanged without waiting.
        scope.launch { op() }
        return it
    }
}

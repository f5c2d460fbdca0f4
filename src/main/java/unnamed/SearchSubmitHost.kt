package unnamed

import android.view.View
import kotlinx.coroutines.flow.Flow

/**
 * The search form screen that EnabledStateCollector.kt reads under the flattened name SearchViewModel:
 * its view model's enabled flag and the submit button that flag drives.
 */
class SearchSubmitHost(val viewModel: SearchSubmitViewModel, val submitButton: View)

/** The view model side of [SearchSubmitHost]: whether the form may be submitted. */
interface SearchSubmitViewModel {
    val enabledState: Flow<Boolean>
}

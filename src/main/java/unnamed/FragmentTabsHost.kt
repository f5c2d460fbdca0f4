package unnamed

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/**
 * The tabbed messenger overview as its tabs' app data observer (ObserveFragmentsCoroutine) reads it: the events
 * the tabs' fragments report, the view state whose tabs carry the highlight, and the pages in tab order.
 */
interface FragmentTabsHost {
    val appDataEvents: Flow<AppDataEvent>

    fun viewState(): MessengerOverviewViewModel.State

    fun fragments(): List<Fragment>
}

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * PrimeNativeTabsFragment's view model over the mover statistics ([SuspendStateUpdater]): the
 * confirmed-contacts tab shows a badge while the prime count is above zero. Nothing in the tree says
 * when the bid center is confirmed, so its tabs stay hidden.
 */
class PrimeNativeTabsViewModel(
    private val statisticsRepository: SuspendStateUpdater,
) : ViewModel() {

    val confirmedContactsUnseenFlow: Flow<Boolean> =
        statisticsRepository.valueState.map { it.prime > 0 }.distinctUntilChanged()

    val confirmedBidCenter: Flow<Boolean> = MutableStateFlow(false)

    fun initialize() {
        fetchUnreadCount()
    }

    fun fetchUnreadCount() {
        viewModelScope.launch {
            statisticsRepository.updateInBackground()
        }
    }
}

package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

/** The remove-account screen's view model: its one action leaves the screen. */
class RemoveAccountViewModel : ViewModel() {
    /** Sends a back press to the current activity, which pops this screen. */
    fun navigateBack() {
        (ActivityTracker.currentActivity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
}

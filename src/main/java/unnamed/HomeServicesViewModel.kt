package unnamed

import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import de.quarevio.askcharlie.MainActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Instances are created only through the ViewModel machinery; the profile-count observer starts in
 * init, tied to this ViewModel's scope.
 */
internal class HomeServicesViewModel : ViewModel() {
    val tabBadgeCounts = mutableStateOf<Map<BottomNavTab, Int>?>(null)
    val updateState: Flow2<UpdateState> = coreHomeServices.inAppUpdateService.state

    /** The update states, under the name the flexible update collector reads. */
    val contentFlow: Flow2<UpdateState> get() = updateState

    /** The snackbar on screen: [showSnackbars] sets it, [updateSnackbarAnchor] moves it. */
    private var currentSnackbar: Snackbar? = null

    init {
        viewModelScope.launch { observeProfileCounts() }
    }

    /** Hands each flexible update state to the activity's update collector until the activity's scope ends. */
    suspend fun collectFlexibleUpdates(activity: MainActivity) {
        coroutineScope { FlexibleUpdateCollector(activity).invoke(this) }
    }

    /** Suspends until the splash screen reports that loading is done, then fades out the activity's splash overlay. */
    suspend fun awaitLoadingDone(activity: MainActivity) {
        coreHomeServices.splashScreenDoneNotificationService.state.first { it }
        activity.hideSplash()
    }

    /**
     * Shows each snackbar the app sends, below the top bar, dismissing the one before; returns the
     * last one shown when the source ends.
     */
    suspend fun showSnackbars(activity: MainActivity, snackbar: Snackbar?): Snackbar? {
        currentSnackbar = snackbar
        coreHomeServices.snackbarConsumerService.source.collect { message ->
            val anchor = activity.binding?.root ?: return@collect
            currentSnackbar?.dismiss()
            message ?: return@collect
            currentSnackbar = createSnackbar(message, anchor, activity.splashState.value + snackbarTopPadding(anchor))
        }
        return currentSnackbar
    }

    /** Keeps the snackbar on screen below the top bar whenever the bar's height changes. */
    suspend fun updateSnackbarAnchor(activity: MainActivity, snackbar: Snackbar?, binding: HomeapiActivityMainBinding) {
        activity.splashState.collect { topBarHeight ->
            val view = (currentSnackbar ?: snackbar)?.view ?: return@collect
            val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return@collect
            layoutParams.topMargin = topBarHeight + snackbarTopPadding(binding.root)
            view.layoutParams = layoutParams
        }
    }

    /** Applies the status bar colour of each screen the activity shows; a screen without one keeps the current colour. */
    suspend fun observeStatusBarColor(activity: MainActivity) {
        activity.currentViewState.collect { configuration ->
            configuration?.statusBarColor?.let { activity.window.statusBarColor = it.toInt() }
        }
    }

    /** No immediate update runs (none available, failed, cancelled, or no Play services): checks for a flexible update. */
    fun onAppUpdate() {
        viewModelScope.launch { coreHomeServices.inAppUpdateService.refresh() }
    }

    /** Runs the immediate (forced) update flow; [onFailed] or [onCanceled] runs when it does not go through. */
    suspend fun startImmediateUpdate(onFailed: () -> Unit, onCanceled: () -> Unit) {
        when (coreHomeServices.inAppUpdateService.load()) {
            UpdateResult.FAILED -> onFailed()
            UpdateResult.USER_CANCELED -> onCanceled()
            UpdateResult.SUCCEEDED -> Unit
        }
    }

    /** After the splash screen is done: asks again whether a flexible update is available or downloaded. */
    suspend fun reloadOfFlagsAndSplashDone() {
        coreHomeServices.inAppUpdateService.refresh()
    }

    /** When the core asks for a reload: asks the update service again (the badge counts are observed all along). */
    suspend fun reload() {
        coreHomeServices.inAppUpdateService.refresh()
    }

    private fun snackbarTopPadding(view: android.view.View): Int = (8 * view.resources.displayMetrics.density).toInt()

    companion object {
        @JvmStatic
        val coreHomeServices: HomeServices
            get() {
                // Resolved anew on every access. Fails with IllegalArgumentException when no
                // application is set, and with ClassCastException when it does not implement
                // CoreHomeServicesProvider.
                val application = ApplicationHolder.getApplication() ?: throw IllegalArgumentException("Required value was null.")
                return (application as CoreHomeServicesProvider).provide()
            }

        /** [coreHomeServices], as the main activity asks for it. */
        @JvmStatic
        fun getCoreServices(): HomeServices = coreHomeServices
    }
}

package unnamed

import androidx.lifecycle.ViewModel

/**
 * Instances are created only through the ViewModel machinery; the profile-count observer starts in
 * init, tied to this ViewModel's scope.
 */
internal class HomeServicesViewModel : ViewModel() {
    val tabBadgeCounts = MutableState2<Map<BottomNavTab, Int>?>(null)
    val updateState: Flow2<UpdateState> = coreHomeServices.inAppUpdateService.observeState()

    init {
        CoroutineLauncher.launch(CoroutineScopes2.viewModelScope(this), block = ObserveProfileCounts(this, null))
    }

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
    }
}

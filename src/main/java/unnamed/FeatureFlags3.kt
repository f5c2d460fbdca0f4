package unnamed

import androidx.core.content.edit
// Here MutableState2 is the toggle's flow (BottomBarViewModel combines it), not the Compose state of MutableState2.kt.
import kotlinx.coroutines.flow.StateFlow as MutableState2

class FeatureFlags3(
    private val pluginServiceProvider: AppServices,
    private val remoteConfigService: RemoteConfigManager
) {

    /**
     * Read through preferences getBoolean, with the remote config value supplied as the default.
     */
    private val enableCustomerListToggle by createPreference<Boolean>(
        { key, defaultValue ->
            pluginServiceProvider.coreRuntimeService.preferences().getBoolean(key, defaultValue)
        },
        pluginServiceProvider.coreRuntimeService.preferences(),
        "enable_customer_list_tab",
        defaultValue = {
            remoteConfigService.isAndroidCustomerListEnabled
        }
    )

    /**
     * Seeded with the toggle value read at construction.
     */
    val customerListState = FlowFactory.newState(enableCustomerListToggle)
    val customerListStateRef: MutableState2<Boolean?> = customerListState

    /**
     * The stored "enable_customer_list_tab" toggle (what [enableCustomerListToggle] reads); the lessons
     * environment sync writes the remote settings' value here. Null removes the stored value.
     */
    var customerListTabEnabled: Boolean?
        get() = enableCustomerListToggle
        set(value) {
            pluginServiceProvider.coreRuntimeService.preferences().edit {
                if (value == null) remove("enable_customer_list_tab") else putBoolean("enable_customer_list_tab", value)
            }
        }

    /**
     * Both enforce flags use the same store name. They differ only in key and in remote config
     * source.
     */
    private var enforceMessengerInternal by create(
        "APP_DATA_DEFAULT",
        "enforce_messenger",
        { remoteConfigService.shouldEnforceMessenger },
        true
    )

    private var enforceProfileInternal by create(
        "APP_DATA_DEFAULT",
        "enforce_profile",
        { remoteConfigService.shouldEnforceProfile },
        true
    )

    /**
     * The "enforce_messenger" state as the messenger's handler selector reads it: the stored state's
     * name as a [LocalEnforcementState] (MessengerHandlerSelector).
     */
    val enforceMessenger: EnforcementState
        get() = EnforcementState.valueOf(enforceMessengerInternal.toString())

    /** The "enforce_profile" state for the profile overview's handler selector (ProfileOverviewHandlerSelector). */
    val enforceProfile: EnforcementState
        get() = EnforcementState.valueOf(enforceProfileInternal.toString())

    /** Clears the lessons plugin's cached data (clearLessonsCache), as its start does once the session has expired. */
    suspend fun clearCache() {
        clearLessonsCache(de.talrato.profis.partner.plugin.lessons.LessonsPlugin.getInstance())
    }

}

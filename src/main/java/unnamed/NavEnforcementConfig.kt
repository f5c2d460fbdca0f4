package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.pluginapi.navigation.action.LocalEnforcementState

class NavEnforcementConfig {
    private val storage = FormatState()

    var showReboarding: Boolean by storage.createPreference(
        MoverPlugin.component().settings.store(),
        "show_reboarding",
        BooleanValueAdapter(),
    )

    /**
     * The app version whose start last deleted the cached remote config (MoverPlugin's start compares it
     * with its own and deletes the cache when they differ); 0 until the first start.
     */
    var remoteConfigCacheVersion: Int by preferenceDelegate(
        0,
        "remote_config_cache_version",
        { MoverPlugin.getApiService().preferencesService.getSharedPreferences("mover_shared_preferences") },
        true,
    )

    var navActionInboxEnforced: LocalEnforcementState by enforcementDelegate()

    var navActionMessengerEnforced: LocalEnforcementState by enforcementDelegate()

    var navActionEnquiryRequestDetailsEnforced: LocalEnforcementState by enforcementDelegate()

    var navActionPairInsightsEnforced: LocalEnforcementState by enforcementDelegate()

    var navActionPrimeTabsEnforced: LocalEnforcementState by enforcementDelegate()

    /** A new stored enforcement state of one mover navigation flag, kept under the property's name. */
    private fun enforcementDelegate() = AppDataSettingsFactory.create()
}

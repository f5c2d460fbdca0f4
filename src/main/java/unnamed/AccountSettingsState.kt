/*
 * Builds the account settings screen state: mutable values the UI can observe and update, plus
 * terms and imprint links and a version string fixed at construction. Every default reads the
 * application's plugin services through requireApplication, which throws if ApplicationHolder2
 * holds no application, so the state can only be built once one is available.
 */
package unnamed

import android.app.Application
import android.content.ContextWrapper
import androidx.compose.runtime.mutableStateOf

data class AccountSettingsState(
    val productEntry: MutableValue<List<ProductEntry>> = mutableStateOf(listOf()),
    val addServicesButton: MutableValue<SettingsAddServicesLink?> = mutableStateOf(null),
    val title: MutableValue<String?> = mutableStateOf(null),
    val settings: MutableValue<List<AccountSetting>> = mutableStateOf(listOf()),
    val agb: SettingsAddServicesLink = SettingsAddServicesLink(
        getStringRes(R.string.account_details_terms_and_conditions_link_text),
        services().appDataRepository.getAppData().links.termsUrl
    ),
    val imprint: SettingsAddServicesLink = SettingsAddServicesLink(
        getStringRes(R.string.account_details_imprint_link_text),
        services().appDataRepository.getAppData().links.imprintUrl
    ),
    val userMail: MutableValue<String?> = mutableStateOf(services().userRepository.getUserMail()),
    val version: String = versionText()
)

private fun requireApplication(): Application = requireNotNull(ApplicationHolder2.getApplication())

/**
 * Both casts throw ClassCastException if the application or its UI state is not of the expected
 * type.
 */
private fun services(): CorePluginServices =
    (requireApplication() as CorePluginServicesProvider).getUiState() as CorePluginServices

// Prefers the current activity's resources, falls back to the application.
private fun getString(resId: Int, arg: String): String {
    val context: ContextWrapper = ActivityHolder.getCurrentActivity() ?: requireApplication()
    return context.resources.getString(resId, arg)
}

private fun versionText(): String {
    // The return inside let exits versionText directly, and null version info gives an empty
    // string. With developer settings on, versionName 1.4, build 20 and version 1.4.0 put "1.4.20
    // (1.4.0)" into the placeholder.
    return AppVersionProvider.getVersionInfo()?.let {
        val v = it.versionName

        return if (services().developerSettings.isEnabled()) {
            getString(
                R.string.account_details_version_placeholder,
                "$v.${it.buildNumber} (${it.major}.${it.minor}.${it.patch})"
            )
        } else {
            getString(R.string.account_details_version_placeholder, v)
        }
    } ?: ""
}

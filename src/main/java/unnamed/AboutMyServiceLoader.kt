/*
 * Builds the profile screen's state by combining the product entries, the stored account settings
 * and the active workspace, and pushes the result into the view model's state holder on the main
 * thread. Nothing is emitted while the workspace is null, and debounce(250) means a burst of
 * upstream changes within 250 ms yields only the last combined value. The account part is decoded
 * from JSON and becomes null when the JSON is missing or cannot be decoded.
 */
package unnamed

import de.talrato.profis.partner.core.services.CoreServicesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

class AboutMyServiceLoader(
  private val viewModel: ProfileSyncManager
) {
  suspend fun load(scope: CoroutineScope) {

    val initialData = combine(
      viewModel.productEntryDao.observeEntries(),
      viewModel.accountSettingsDao.observeSettings(),
      viewModel.activeProfileRepository.workspaceFlow
    ) { services, filter, currentWorkspace ->
      if (currentWorkspace == null) return@combine null
        SettingsWidget(
            services?.sortedWith(
            compareBy { it.order }
          )?.filter {
            // Drops the entry whose product code matches the current workspace, so the active
            // product is not listed among the others.
            it.productCode != currentWorkspace.toProductCode()
          }
          ?.map {
            it.toSnapshot()
          } ?: emptyList(),
        runCatching {
            // Both a null settings JSON (requireNotNull throws) and a decoding error are caught by
            // runCatching, so the second argument becomes null instead of failing the flow.
            defaultJson().decodeFromString(
              AccountSettingsLocal.serializer(),
              requireNotNull(filter?.accountSettingsLocalJson)
            ).toSnapshot()
          }.getOrNull()
      )
    }.filterNotNull().debounce(250)

    initialData.collectWith {
      withContext(Dispatchers.Main) {
        viewModel.stateHolder.productEntry.value = it.profiles

        // With a null account these fields become null, while the settings fall back to an empty list.
        viewModel.stateHolder.addServicesButton.value =
          it.account?.addServiceButton

        viewModel.stateHolder.title.value =
          it.account?.title

        viewModel.stateHolder.settings.value =
          it.account?.items?.filterIsInstance<AccountSetting>() ?: emptyList()

        // Throws if ApplicationHolder.application is null, and the cast fails if it is not a
        // CoreServicesProvider.
        viewModel.stateHolder.userMail.value =
          (requireNotNull(ApplicationHolder.application) as CoreServicesProvider)
            .coreServices().settingsRepository.currentValue()
      }
    }
  }
}

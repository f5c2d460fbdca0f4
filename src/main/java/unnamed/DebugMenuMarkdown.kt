package unnamed

import de.talrato.profis.partner.core.appdata.AppDataServiceImpl

/**
 * The debug menu's markdown dialog content (MarkdownDialogLauncher): the app data configuration as JSON, as the
 * sibling ShowMarkdownDialog shows it. Throws if no application is held or if the casts fail.
 */
internal object DebugMenuMarkdown {
    val text: String
        get() = JsonProvider.json().encode(
            AppDataConfiguration.serializer(),
            ((requireNotNull(ApplicationHolder2.application) as CoreServicesProvider).coreServices().appDataService as AppDataServiceImpl).appDataConfiguration,
        )
}

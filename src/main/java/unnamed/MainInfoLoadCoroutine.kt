package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.maininfo.MainInfoFragment

internal class MainInfoLoadCoroutine(
    private val fragment: MainInfoFragment,
) {
    suspend operator fun invoke() {
        // Every event, whatever its content, shows the success toast and leaves the screen.
        fragment.viewModel.events.collectWith { event ->
            CorePluginMessages.showToast(
                message = stringRes(R.string.lead_upload_documents_upload_success)
            )
            fragment.navigateOnCancel(fragment::finish)
        }
    }
}

/** [CorePluginMessages.showToast] under the parameter name this screen passes. */
private fun CorePluginMessages.showToast(message: String) {
    showToast(text = message)
}

/** The app's string [id]; empty while no application is held. */
private fun stringRes(id: Int): String = ApplicationHolder.application?.getString(id).orEmpty()

package unnamed

import de.talrato.profis.partner.pluginapi.dialog.compose.loadingfiles.LoadingFilesDialogFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

/**
 * Ends a page's file loading: back at NONE, the screen's loading state dismisses [dialog] once it has shown (the
 * collector in PluginWebFragment.onViewCreated), also when its showing is still under way (it was shown in this step).
 */
internal fun PluginWebFragment.hideLoadingDialog(dialog: LoadingFilesDialogFragment) {
    loadingFilesDialog = dialog
    loadingFilesState.value = LoadingFilesState.NONE
}

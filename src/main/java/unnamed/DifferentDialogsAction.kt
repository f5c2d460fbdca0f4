/*
 * Debug menu action that shows an error alert from string resources at once, then a generic server
 * error dialog with code 1000 after 700 ms.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DifferentDialogsAction : (DebugMenuButton) -> Unit {

    override fun invoke(button: DebugMenuButton) {
        showAlertFragment(
            ErrorDialogModel(
                getStringRes(2131952981),
                getStringRes(2131952982),
                onClick = ErrorDismissAction
            )
        )
        // Throws if no activity is found; the delayed dialog is dropped if that activity's
        // lifecycle ends first.
        requireNotNull(NgActivityHelper.findNgActivity()).lifecycleScope.launch {
            delay(700)

            ServerErrorDialog.showErrorDialog(
                errorCode = 1000,
                errorText = "Generic server error - triggered in debug menu",
                fragmentManager = NgActivityHelper.findNgActivity()!!.supportFragmentManager
            )
        }
    }
}

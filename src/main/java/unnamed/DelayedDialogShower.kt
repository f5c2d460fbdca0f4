/*
 * Shows two alert dialogs, each after a half-second pause: first one with fixed text, then a
 * server-error dialog with callback 1.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedDialogShower {
    suspend fun show(){
        delay(500)
        showAlertFragment(ErrorDialogModel(text = "DialogText", title = "DialogTitle"))
        delay(500)
        showAlertFragment(ErrorDialogModel(text = getStringRes(R.string.throwable_server_str1), title = getStringRes(R.string.throwable_server_str2), action = DialogCallbacks(1)))
    }
}

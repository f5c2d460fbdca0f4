/*
 * Shows a dialog hosting LogoutDialogContent, and dismissing it sets the caller's showLogoutDialog
 * to false. The Dialog is composed unconditionally. A second overload takes the colour as a packed
 * Long and an explicit composer, and forwards to the composable one.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

@Composable
fun LogoutDialogButton(
    modifier: Modifier = Modifier,
    colorDescription: Color = LocalColors.current.title,
    showLogoutDialog: MutableState<Boolean>,
) {
    val state = remember { mutableStateOf(value = false) }
    // Keyed on showLogoutDialog, so a new state object gets a new closure. The closure is both the
    // dismiss request and a callback handed to the content.
    val dimVisible = remember(showLogoutDialog) { { showLogoutDialog.value = false } }
    val dialogState =
        remember(dimVisible) {
            { dimVisible() }
        }
    // Both dismiss flags are true, so a back press or an outside tap clears the flag.
    Dialog(dialogState, DialogProperties(true, true, SecureFlagPolicy.Inherit, true, true)) {
        LogoutDialogContent(modifier, colorDescription, dimVisible, state)
    }
}

/**
 * [LogoutDialogButton] in the compiled form ComposableLambda2.java calls (explicit composer and changed
 * flags, the colour as its packed Long), as HeaderIcon / ListBanner do for theirs.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@JvmName("LogoutDialogButton")
fun LogoutDialogButton(
    modifier: Modifier,
    colorDescription: Long,
    showLogoutDialog: MutableState<Boolean>,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        LogoutDialogButton(modifier, Color(colorDescription.toULong()), showLogoutDialog)
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

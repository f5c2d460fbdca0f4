package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/**
 * The software keyboard of the current composition as the search fields use it: onConfirm shows
 * the keyboard, onCancel hides it; null where the platform gives no keyboard controller.
 */
object LocalActionCallbacks {
    val current: ActionCallbacks2?
        @Composable
        get() = LocalSoftwareKeyboardController.current?.let { controller ->
            object : ActionCallbacks2 {
                override fun onConfirm() = controller.show()

                override fun onCancel() = controller.hide()
            }
        }
}

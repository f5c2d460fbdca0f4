package unnamed

import android.view.Window
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * The window's insets controller for each SDK level, as the dialogs and screens pick it. Each hands on to
 * androidx's WindowInsetsControllerCompat, which chooses the implementation for the running SDK itself
 * (and its own keyboard controller of the window's decor view).
 */
object InsetsController {
    open class Impl(window: Window, @Suppress("UNUSED_PARAMETER") keyboardController: SoftwareKeyboardControllerCompat) {
        private val controller = WindowInsetsControllerCompat(window, window.decorView)

        /** Dark status bar icons on a light status bar. */
        fun setLightStatusBars(isLight: Boolean) {
            controller.isAppearanceLightStatusBars = isLight
        }

        /** Dark navigation bar icons on a light navigation bar. */
        fun setLightNavigationBars(isLight: Boolean) {
            controller.isAppearanceLightNavigationBars = isLight
        }
    }

    class Impl35(window: Window, keyboardController: SoftwareKeyboardControllerCompat) : Impl(window, keyboardController)

    class Impl30(window: Window, keyboardController: SoftwareKeyboardControllerCompat) : Impl(window, keyboardController)

    class Impl26(window: Window, keyboardController: SoftwareKeyboardControllerCompat) : Impl(window, keyboardController)

    class ImplBase(window: Window, keyboardController: SoftwareKeyboardControllerCompat) : Impl(window, keyboardController)
}

/** The same controllers under the names the status bar styling uses. */
object InsetsControllers {
    class Api35Impl(window: Window, keyboardController: SoftwareKeyboardControllerCompat) : InsetsController.Impl(window, keyboardController)

    class Api30Impl(window: Window, keyboardController: SoftwareKeyboardControllerCompat) : InsetsController.Impl(window, keyboardController)

    class Api26Impl(window: Window, keyboardController: SoftwareKeyboardControllerCompat) : InsetsController.Impl(window, keyboardController)

    class BaseImpl(window: Window, keyboardController: SoftwareKeyboardControllerCompat) : InsetsController.Impl(window, keyboardController)
}

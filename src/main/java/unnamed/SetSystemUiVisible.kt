package unnamed

import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** Shows or hides the status and navigation bars of this window. */
fun Window.setSystemUiVisible(visible: Boolean) {
    val controller = WindowCompat.getInsetsController(this, decorView)
    if (visible) {
        controller.show(WindowInsetsCompat.Type.systemBars())
    } else {
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }
}

package unnamed

import android.view.Window
import android.view.WindowManager

/** Lets the window's content show in screenshots and on non-secure displays again (BaseC24Fragment, for screens not marked secure). */
fun Window.clearSecure() = clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

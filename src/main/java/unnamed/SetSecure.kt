package unnamed

import android.view.Window
import android.view.WindowManager

/** Marks this window secure: no screenshots, hidden in the recent apps. */
fun Window.setSecure() = addFlags(WindowManager.LayoutParams.FLAG_SECURE)

package unnamed

import android.view.View
import android.view.Window

/** [WindowInsetsHelper.applySoftInputMode] as the window extension the fragments call. */
fun Window.applySoftInputMode(view: View?, softInputMode: Int) =
    WindowInsetsHelper.applySoftInputMode(this, view, softInputMode)

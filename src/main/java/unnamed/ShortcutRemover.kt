package unnamed

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat

object ShortcutRemover {
    /** Removes the app's dynamic launcher shortcuts. */
    @JvmStatic
    fun removeShortcuts(context: Context) {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }
}

/*
 * Saves a badge count to private "app_preferences" and then applies it to the launcher icon
 * through LauncherBadge. A null count returns before anything is written, and a null context skips
 * both the save and the launcher call. A LauncherBadgeException is logged at debug level under the
 * "ShortcutBadger" tag, but only when that tag is loggable.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import androidx.core.content.edit

object AppIconBadgeService {
    /** [updateLauncherBadge] as the messaging service calls it with a message's badge. */
    fun update(context: ContextWrapper?, badgeCount: Int?) = updateLauncherBadge(context, badgeCount)

    fun updateLauncherBadge(context: ContextWrapper?, badgeCount: Int?) {
        if (badgeCount == null) return
        context?.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)?.edit {
            putInt("badge_count", badgeCount)
        }
        context?.let { pContext ->
            Log2.info("[AppIconBadgeService][updateAppLauncherBadge] $badgeCount")
            // runCatching catches any other throwable from the launcher call, and its stack trace
            // is printed instead of propagating.
            runCatching {
                try {
                    LauncherBadge.applyOrThrow(pContext, badgeCount)
                } catch (e: LauncherBadgeException) {
                    if (Log.isLoggable("ShortcutBadger", Log.DEBUG)) {
                        Log.d("ShortcutBadger", "Unable to execute badge", e)
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}

package unnamed

import android.content.Context
import me.leolin.shortcutbadger.ShortcutBadger

/** The launcher icon's badge count (ShortcutBadger). */
object LauncherBadge {
    /** Shows [count] on the launcher icon; throws [LauncherBadgeException] when the launcher refuses it. */
    fun applyOrThrow(context: Context, count: Int) = ShortcutBadger.applyCountOrThrow(context, count)
}

package unnamed

/** ShortcutBadger's failure to set the launcher badge. */
typealias LauncherBadgeException = me.leolin.shortcutbadger.ShortcutBadgeException

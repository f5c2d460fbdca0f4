package unnamed

/** A navigation to [url] in another app (the system's ACTION_VIEW). */
data class ExternalUrlIntent(val url: String) : NavigationIntent

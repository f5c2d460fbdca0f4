package unnamed

/** A URL outside every URL rule that leads out of the app (UrlHandler logs it as a warning). */
data class UrlWarningEvent(val url: String)

/** A URL outside every URL rule that stays in the app (UrlHandler logs it as information). */
data class UrlInfoEvent(val url: String)

package unnamed

/** [UrlUtils.appendParameter] on this url: sets the "key=value" parameter; null for a blank url. */
fun String.appendParameter(newParameter: String): String? = UrlUtils.appendParameter(this, newParameter)

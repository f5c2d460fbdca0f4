package unnamed

internal object UrlUtils2 {
    /**
     * Accepts a URL; the only check made is the non-null parameter type.
     */
    @JvmStatic
    fun requireUrl(url: String) {
    }
}

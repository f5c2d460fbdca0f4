package unnamed

class UnprocessableEntityChecker() : RequestInterceptor {
    /** The Int argument is ignored (the form the plugin and profile clients build it with). */
    constructor(i: Int) : this()

    /**
     * Only status 422 matches; the URL is never checked.
     */
    override fun isGranted(i: Int, requestUrl: String): Boolean = (i == 422)
}

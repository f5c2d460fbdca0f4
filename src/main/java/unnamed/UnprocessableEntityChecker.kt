package unnamed

class UnprocessableEntityChecker : RequestInterceptor {
    /**
     * Only status 422 matches; the URL is never checked.
     */
    override fun isGranted(i: Int, requestUrl: String): Boolean = (i == 422)
}

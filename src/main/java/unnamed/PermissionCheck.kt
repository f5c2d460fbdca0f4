package unnamed

/** Tells whether a failed response of a request counts as expected (and is not reported). */
interface PermissionCheck {
    fun isGranted(statusCode: Int, requestUrl: String): Boolean
}

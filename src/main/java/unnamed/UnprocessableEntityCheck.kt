/*
 * Permission check that grants only HTTP 422 responses, whatever the request URL.
 */
package unnamed

class UnprocessableEntityCheck(): PermissionCheck {
    override fun isGranted(statusCode: Int, requestUrl: String): Boolean {
        return statusCode == 422
    }
}

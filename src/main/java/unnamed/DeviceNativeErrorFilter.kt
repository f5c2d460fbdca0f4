package unnamed

/**
 * Matches 404 responses of the native device endpoint.
 */
class DeviceNativeErrorFilter : PermissionCheck {
    /**
     * Substring match, so longer paths and URLs with a query also match.
     */
    override fun isGranted(statusCode: Int, requestUrl: String): Boolean {
        // Check if the request URL contains the device path and the status code equals 404
        return requestUrl.contains("portal/psp/device/native/device") && statusCode == 404
    }
}

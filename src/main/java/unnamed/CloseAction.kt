/*
 * Handler that logs the given exception as a warning and returns nothing.
 */
package unnamed

class CloseAction : Function1<CustomStackTraceException, Unit>  {
    override fun invoke(error: CustomStackTraceException) {
        val versionCode = PartnerApplication.VERSION_CODE
        Log2.logWarningThrowable(error)
    }
}

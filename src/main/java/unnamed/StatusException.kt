package unnamed

/** Google Play services' ApiException: a failed call with its Status. */
typealias StatusException = com.google.android.gms.common.api.ApiException

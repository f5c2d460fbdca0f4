package unnamed

/** Play services' ApiException whose status carries a resolution the user can act on. */
typealias ResolvableStatusException = com.google.android.gms.common.api.ResolvableApiException

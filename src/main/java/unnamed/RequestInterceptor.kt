package unnamed

/** A matcher of expected failed responses (status code and url), under the name its implementers take. */
typealias RequestInterceptor = PermissionCheck

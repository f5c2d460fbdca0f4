package unnamed

/** Whether an Authorization header value is a bearer one (TokenAuthenticator retries only those requests). */
fun isAuthHeader(header: String?): Boolean = header?.startsWith("Bearer") == true

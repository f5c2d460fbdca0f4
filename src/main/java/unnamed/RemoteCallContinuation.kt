package unnamed

/**
 * Fetches the certificate file for the key via the login API service.
 */
suspend fun requestData(
    factory: ApiServiceFactory2,
    key: String
): Any? {
    val service = ApiServiceFactory2.createLoginApi(factory)
    return service.getCertificateFile(key)
}

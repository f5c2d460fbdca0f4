/*
 * Creates the login API service from the factory and fetches the certificate file for the key.
 */
package unnamed

internal suspend fun requestData(
    factory: ApiServiceFactory2,
    key: String
): Any? {
    val service = factory.createLoginApi()
    return service.getCertificateFile(key)
}

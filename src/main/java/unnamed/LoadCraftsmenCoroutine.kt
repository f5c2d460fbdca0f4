/*
 * Creates a native API and requests the craftsmen test environment for flavor index 3.
 */
package unnamed

suspend fun loadCraftsmenCoroutine(service: EnvironmentManager): Any? {
    val api = service.createNativeApi()
    return api.getTestEnvironment(appId = "craftsmen", flavorIndex = 3)
}

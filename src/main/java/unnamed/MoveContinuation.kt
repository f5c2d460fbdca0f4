/*
 * Requests the test environment from the manager's native API with "mover" and 1.
 */
package unnamed

suspend fun moveEnvironment(manager: EnvironmentManager3): Any? {
    return manager.nativeApi.getTestEnvironment("mover", 1)
}

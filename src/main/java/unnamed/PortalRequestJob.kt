/*
 * Fetches the production environment for "portal" with "9" through a newly created native API.
 */
package unnamed

internal class PortalRequestJob(
    private val provider: PortalEnvironmentManager,
) {
    suspend fun run(): EnvironmentJson =
        provider.createNativeApi().fetchProductionEnv("portal", "9")
}

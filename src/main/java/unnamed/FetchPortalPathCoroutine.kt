/*
 * Calling the instance creates a native API and fetches the portal plugin setting at the given
 * path.
 */
package unnamed

internal class FetchPortalPathCoroutine(
    private val service: PortalEnvironmentManager,
    private val path: String
) {
    suspend operator fun invoke() = service.createNativeApi().fetchPluginSettings(
        namespace = "portal",
        key = "9",
        path = path
    )
}

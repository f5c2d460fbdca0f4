/*
 * A suspending action that creates a HiringService for owner through PluginServiceLoader, then
 * marks name as hired.
 */
package unnamed

class MarkAsHiredAction(
    val owner: PluginServiceLoader,
    val name: String
) {
    suspend operator fun invoke() {
        val service: HiringService = PluginServiceLoader.createPluginService(owner)
        service.markAsHired(name)
    }
}

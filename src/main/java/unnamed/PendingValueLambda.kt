/*
 * Sets the app's plugin id flow to the holder's plugin id, and fails if no application is
 * registered.
 */
package unnamed

class PendingValueLambda(
    val holder: AppLinkPlugin,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val application = requireNotNull(ApplicationHolder.application)
        (application as CoreServicesProvider).services().pluginServices.pluginIdFlow().value = holder.pluginId
    }
}

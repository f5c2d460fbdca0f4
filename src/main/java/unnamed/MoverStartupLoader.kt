/*
 * Listens to the mover plugin's event flow and, for each plugin id whose link resolves back to the
 * mover plugin, sends delete actions to the owner's primary updates, and to its secondary updates
 * when the feature flag is on.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

class MoverStartupLoader(private val owner: InboxViewModel2) {

  suspend fun run() {
    val events = MoverPlugin.getPluginId().pluginEvents.flow()
    FlowCollection.collectEach(ReadOnlyEventFlow(events)) {
      checkMover(it)
    }
  }

  // Only reacts to links that resolve to the mover plugin itself.
  private suspend fun checkMover(pluginId: String) {
    val resolved = MoverPlugin.getPluginId().linkResolver.resolve(
        "plugin.mover",
        pluginId,
        LinkTarget.INTERNAL_PLUGIN
    )
    val destination = resolved?.destination
    val resolvedPluginId = destination?.pluginId
    if (resolvedPluginId != "plugin.mover") {
      return
    }
    owner.primaryUpdates.send(
      InboxUpdate.DeleteAction(
      owner.primaryId() ?: ""
    ))
    if (owner.settings.features.isEnabled.value) {
      owner.secondaryUpdates.send(
        InboxUpdate.DeleteAction(
        owner.secondaryId() ?: ""
      ))
    }
  }
}

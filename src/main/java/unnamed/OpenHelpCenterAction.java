/*
 * Reads the help_center link from the configuration and passes it to the events plugin's file
 * store unregister method, returning Unit.
 */
package unnamed;

import de.talrato.profis.partner.plugin.events.EventsPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenHelpCenterAction implements Function0<Object> {
  @Override
  public final Object invoke() {
    EventsPlugin.Companion companion = EventsPlugin.Companion;
    EventsPlugin result = companion.getApi();
    FileStore fileStore = result.fileStore;
    ServicesManager.EventsBillingConfig result2 = companion.getServices().core.configRepository.getConfig();
    final Object value = result2.links.get("help_center");
    // A missing link throws IllegalArgumentException instead of passing null on.
    if (value == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    fileStore.unregister((String) value);
    return Unit.INSTANCE;
  }
}

/*
 * Static setters that fill an EventsPlugin's injected fields from outside the plugin: each method
 * assigns the object it is given to one field of the plugin, with no checks, so a null argument is
 * stored as null.
 */
package unnamed;

import dagger.android.DispatchingAndroidInjector;
import de.talrato.profis.partner.plugin.events.EventsPlugin;

public final class EventsPluginInjector {
    /**
     * Overwrites whatever dispatcher the plugin already held, so if it is called twice, the later
     * call wins.
     */
    public static void injectDispatchingAndroidInjector(EventsPlugin eventsPlugin, DispatchingAndroidInjector<Object> injectorDispatcher) {
        eventsPlugin.dispatchingAndroidInjector = injectorDispatcher;
    }

    public static void injectEventsInternalServices(EventsPlugin eventsPlugin, EventsInternalServices eventsInternalServices) {
        eventsPlugin.eventsInternalServices = eventsInternalServices;
    }

    public static void injectInternalServicesProvider(EventsPlugin eventsPlugin, InternalServicesProvider internalServicesProvider) {
        eventsPlugin.internalServicesProvider = internalServicesProvider;
    }

    public static void injectDebugMenuProviderWrapper(EventsPlugin eventsPlugin, DebugMenuProviderWrapper debugMenuProviderWrapper) {
        eventsPlugin.debugMenuProviderWrapper = debugMenuProviderWrapper;
    }
}

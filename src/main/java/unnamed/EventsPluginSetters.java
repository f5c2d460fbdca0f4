package unnamed;

import de.talrato.profis.partner.plugin.events.EventsPlugin;

public final class EventsPluginSetters {
    public static void setDispatchingAndroidInjector(EventsPlugin eventsPlugin, InjectorDispatcher<Object> injectorDispatcher) {
        eventsPlugin.dispatchingAndroidInjector = injectorDispatcher;
    }

    public static void setEventsInternalServices(EventsPlugin eventsPlugin, EventsInternalServices eventsInternalServices) {
        eventsPlugin.eventsInternalServices = eventsInternalServices;
    }

    public static void setInternalServicesProvider(EventsPlugin eventsPlugin, InternalServicesProvider internalServicesProvider) {
        eventsPlugin.internalServicesProvider = internalServicesProvider;
    }

    public static void setDebugMenuProviderWrapper(EventsPlugin eventsPlugin, DebugMenuProviderWrapper debugMenuProviderWrapper) {
        eventsPlugin.debugMenuProviderWrapper = debugMenuProviderWrapper;
    }
}

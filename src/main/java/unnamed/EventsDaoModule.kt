package unnamed

/** The events graph's DAO module (EventsDaoFactory takes it): EventsProviderModule under the name EventsDaoProvider2 gives it. */
typealias EventsDaoModule = EventsComponentFactory.EventsProviderModule

package unnamed

/** The core plugin services ([CorePluginServices]) read as a service locator (AnalyticsTracker). */
typealias AppCoreLocator = CorePluginServices

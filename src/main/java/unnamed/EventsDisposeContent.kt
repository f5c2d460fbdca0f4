package unnamed

/**
 * The events plugin's dispose content ([EventsPluginContent]), as the lessons plugin disposes
 * with its screen content, under the name EventsPlugin.disposeContent wraps.
 */
internal typealias EventsDisposeContent = EventsPluginContent

package unnamed

/** The lessons web screen base under the name ServiceSelectionLessonsRoute extends (key + createFragment). */
typealias WebScreenRoute = WebviewScreen

package unnamed

/**
 * The toolbar update that ProfileScreenConfigurer hands to the screen builder: [ToolbarConfigLambda2]
 * (its arity 1 hides the up arrow and shows the logo, as on the other tab roots with the bottom bar).
 */
typealias ToolbarConfigAction = ToolbarConfigLambda2

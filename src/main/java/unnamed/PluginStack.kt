package unnamed

/** The plugin stack a bottom navigation item opens (the app's navigation stacks, StackType). */
typealias PluginStack = StackType

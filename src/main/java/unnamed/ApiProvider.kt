package unnamed

/** The mover's environment manager, which builds the plugin configuration API (createNativeApi()) that the move worker asks for its settings files. */
typealias ApiProvider = EnvironmentManager3

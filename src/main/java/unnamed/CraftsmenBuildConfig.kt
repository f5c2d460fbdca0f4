package unnamed

/** The craftsmen plugin's build flags ([BuildFlags]: DEBUG). */
typealias CraftsmenBuildConfig = BuildFlags

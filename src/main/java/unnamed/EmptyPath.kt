package unnamed

/** The path data of a vector path or clip path that has none (Compose's EmptyPath). */
val EmptyPath: List<PathNodeType> = emptyList()

/** [EmptyPath] under the name the vector groups give it. */
val EmptyItems: List<PathNodeType> get() = EmptyPath

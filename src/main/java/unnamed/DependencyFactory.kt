package unnamed

/** A generated component's factory of an untyped binding (ProfileSelectionFactory's get(): Any), as its sibling factories implement Provider6. */
typealias DependencyFactory = Provider6<Any>

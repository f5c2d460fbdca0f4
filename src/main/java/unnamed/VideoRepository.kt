package unnamed

/** The craftsmen profile's video repository: the graph's VideoRepositoryFactory builds it as [ListViewModel]. */
typealias VideoRepository = ListViewModel

package unnamed

/** The test that [PersistentList.p] removes the matching elements by. */
typealias Predicate = (Any?) -> Boolean

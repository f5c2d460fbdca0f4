package unnamed

/**
 * The state a Repository holds (read by RepositoryStateLambda; no members are read).
 */
class RepositoryState

package unnamed

/** A module of the core graph: the graph builds it with no arguments, and its factories take it. */
class StateModule

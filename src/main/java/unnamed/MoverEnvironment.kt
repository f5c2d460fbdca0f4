package unnamed

/**
 * The mover's remote-config environment (production / test) as MoverDebugMenu lists it: the same
 * class EnvironmentManager3 stores them as.
 */
typealias MoverEnvironment = Environment4

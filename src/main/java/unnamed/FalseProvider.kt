/*
 * Each read yields a new lambda that returns false.
 */
package unnamed

internal val FalseProvider: () -> Boolean get() = { false }

/*
 * Resolves a value of any type from a given StateResolver.
 */
package unnamed

interface Resolver {
    fun resolve(stateResolver: StateResolver<*>): Any?
}

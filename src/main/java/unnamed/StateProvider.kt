/*
 * Base type whose subclasses supply a Marker through provideState.
 */
package unnamed

abstract class StateProvider {
    abstract fun provideState(): Marker
}

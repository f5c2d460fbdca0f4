/*
 * Holder exposing one read-only MarkerCollection fixed at construction.
 */
package unnamed

class StateHolder2(val state: MarkerCollection)

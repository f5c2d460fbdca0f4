/*
 * Marker interface adding nothing to ActionCallbacks, so implementers are simply ActionCallbacks.
 */
package unnamed

interface NavigationTarget : ActionCallbacks {}

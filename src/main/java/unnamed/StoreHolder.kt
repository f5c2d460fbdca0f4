/*
 * Wraps a Store as an InteractionListener, exposing it within the module.
 */
package unnamed

class StoreHolder(internal val store: Store) : InteractionListener

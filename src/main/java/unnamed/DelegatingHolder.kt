/*
 * Declares only the delegate property; it has no InteractionListener overrides of its own.
 */
package unnamed

class DelegatingHolder(val delegate: NoOpPlaceholder) : InteractionListener

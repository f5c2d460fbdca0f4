/*
 * Implements InteractionListener without overriding anything, so only the interface's own
 * behaviour applies.
 */
package unnamed

internal class NoOpInteractionListener : InteractionListener

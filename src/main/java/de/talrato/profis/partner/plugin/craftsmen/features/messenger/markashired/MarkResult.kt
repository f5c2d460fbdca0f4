/*
 * Outcome of the mark-as-hired request, as one of two singleton events.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.messenger.markashired

sealed class MarkResult {
    object Success : MarkResult()
    object Failure : MarkResult()
}

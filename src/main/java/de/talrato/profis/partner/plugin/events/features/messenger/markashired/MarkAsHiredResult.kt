/*
 * Outcomes of marking a hire: only success or failure.
 */
package de.talrato.profis.partner.plugin.events.features.messenger.markashired

sealed class MarkAsHiredResult {
    object Success : MarkAsHiredResult()
    object Failure : MarkAsHiredResult()
}

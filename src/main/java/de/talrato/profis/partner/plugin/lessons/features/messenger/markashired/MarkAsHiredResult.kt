/*
 * The two payload-free outcomes of marking a conversation as hired.
 */
package de.talrato.profis.partner.plugin.lessons.features.messenger.markashired

sealed class MarkAsHiredResult {
    object Success : MarkAsHiredResult()
    object Failure : MarkAsHiredResult()
}

package de.talrato.profis.nativemessenger

/**
 * What a messenger action item reports to its onAction callback.
 */
sealed interface MessengerAction {
    data class ItemClicked(val id: String) : MessengerAction
}

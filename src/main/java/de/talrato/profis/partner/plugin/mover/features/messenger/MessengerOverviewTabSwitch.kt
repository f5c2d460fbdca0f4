package de.talrato.profis.partner.plugin.mover.features.messenger

/**
 * The messenger overview's tabs that the screen switches to by itself, by the tab id the messenger
 * header's tab list gives them ("messenger" is the chat tab's id, as the tab state starts with).
 */
enum class MessengerOverviewTabSwitch(val tabId: String) {
    MESSENGER("messenger"),
    OFFERS("offers");

    override fun toString(): String = tabId
}

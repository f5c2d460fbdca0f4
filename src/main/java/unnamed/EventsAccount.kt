package unnamed

import de.talrato.profis.partner.plugin.events.EventsPlugin

/**
 * The logged-in customer's account as the events plugin reads it (EventsSendLambda: `account.current()?.features`):
 * the core's cached account, as the lessons plugin reads it (`appState.getCustomerInfo()`).
 */
class EventsAccount internal constructor() {
    fun current(): CustomerInfo? = EventsPlugin.requirePlugin().pluginServiceProvider.appState.getCustomerInfo()
}

/** The logged-in customer's account, under the name the events session handler reads it by. */
val EventsInternalServices.account: EventsAccount
    get() = EventsAccount()

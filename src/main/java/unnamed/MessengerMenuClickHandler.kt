/*
 * Routes messenger menu clicks for a MessengerFragment. Phone opens the header's call URL,
 * calendar opens an insert intent titled with the consumer name, and any other item passes its own
 * url to the fragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment

internal class MessengerMenuClickHandler(private val fragment: MessengerFragment) {

    fun handle(action: MenuItem2) {
        val logSrc = MessengerFragment.ZERO_VALUE
        val headerData = fragment.viewModel.headerData().value
        when (action.itemId) {
            R.id.menuItemPhone -> {
                // Does nothing when header data or its call URL is null.
                headerData?.callPhoneUrl?.let { fragment.handleMessengerUrl(it) }
            }

            R.id.menuItemCalendar -> {
                // A missing consumer name still creates the event, with an empty name in the
                // title.
                val consumerName = headerData?.consumerName ?: ""
                val eventName = getString(R.string.messenger_calendar_event_name, consumerName)

                val calendarIntent = IntentFactory.createCalendarInsertIntent(eventName)

                // runCatching swallows any failure, such as requireActivity() throwing when the
                // fragment is detached, so the click is dropped without notice.
                kotlin.runCatching {
                    // When no app can handle the intent, a snackbar is shown instead of starting
                    // it.
                    if (calendarIntent.resolveActivity(fragment.requireActivity().packageManager) == null) {
                        logInfo(
                            "No Activity found for creating calendar event, pushing snackbar. Intent: ${calendarIntent.action}"
                        )
                        SnackbarPusher.push(UiText.fromResource(2131952837))
                    } else {
                        fragment.requireActivity().startActivity(calendarIntent)
                    }
                }
            }

            else -> {
                fragment.handleMessengerUrl(action.url)
            }
        }
    }

    private fun getString(
        stringRes: Int,
        vararg args: Any,
    ): String {
        // current activity if any, otherwise the application context
        val unwrap = requireNotNull(ActivityTracker.getCurrentActivity() ?: ApplicationHolder2.getApplication())
        return unwrap.resources.getString(stringRes, *args)
    }

}

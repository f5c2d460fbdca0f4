/*
 * Converts a Locale to its language tag, and maps a remote message-of-day record into
 * MessageOfDay.
 */
package unnamed

import java.util.Locale

fun Locale.localeToTag(): String {
    return this.toLanguageTag()
}

fun MessageOfDayRemote.toLocaleInfo(): MessageOfDay {

    return MessageOfDay(
        title = requireNotEmpty(this.title),
        message = requireNotEmpty(this.message),
        date = requireNotNull(this.timestamp)
    )

}

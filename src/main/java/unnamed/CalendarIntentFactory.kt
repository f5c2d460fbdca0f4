package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract

object CalendarIntentFactory {
    fun parseContactIntent(event: String): Intent? {
        val intent: Intent? =
            if (event.lowercase(germanLocale).startsWith("tel:")) {
                Intent(Intent.ACTION_DIAL, Uri.parse(event))
            } else if (event.lowercase(germanLocale).startsWith("mailto:")) {
                Intent(Intent.ACTION_SENDTO, Uri.parse(event))
            } else {
                null
            }

        return if (intent == null && event.lowercase(germanLocale).startsWith("whatsapp://")) {
            Intent.parseUri(event, Intent.URI_INTENT_SCHEME).apply {
                // an embedded "#Intent;" part must not pick an explicit target
                component = null
                selector = null
            }
        } else {
            intent
        }
    }

    /**
     * Opens the calendar's insert screen with only the title prefilled.
     */
    fun createCalendarInsertIntent(title: String): Intent {
        return Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.Events.TITLE, title)
        }
    }

    /** [createCalendarInsertIntent] under the events messenger's name (ConversationActionsViewModel). */
    fun create(title: String): Intent = createCalendarInsertIntent(title)

    /** [createCalendarInsertIntent] under the lessons messenger's name (ConversationTask). */
    fun createEvent(title: String): Intent = createCalendarInsertIntent(title)

    fun createPlainTextViewIntent(uri: Uri): Intent {
        return Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, "text/plain")
        }
    }

    fun createExcelViewIntent(uri: Uri): Intent {
        return Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, "application/vnd.ms-excel")
        }
    }
}

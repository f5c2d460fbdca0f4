package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract

/** The intents the app starts for calendar entries, mail links and viewing files. */
object IntentFactory {
    /** A new calendar event titled [title], for the user to complete in the calendar app. */
    @JvmStatic
    fun createCalendarInsertIntent(title: String): Intent =
        Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)

    /** A mail to the address of the mailto: link [uri]. */
    @JvmStatic
    fun parseContactIntent(uri: String): Intent = Intent(Intent.ACTION_SENDTO, Uri.parse(uri))

    /** Views the spreadsheet at [uri]. */
    @JvmStatic
    fun createExcelViewIntent(uri: Uri): Intent = viewIntent(uri, "application/vnd.ms-excel")

    /** Views the plain text at [uri]. */
    @JvmStatic
    fun createPlainTextViewIntent(uri: Uri): Intent = viewIntent(uri, "text/plain")

    private fun viewIntent(uri: Uri, mimeType: String): Intent =
        Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
}

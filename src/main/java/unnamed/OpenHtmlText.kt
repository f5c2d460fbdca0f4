package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.URLSpan
import androidx.core.text.HtmlCompat

/**
 * Opens the link of a card's html text (HtmlCard's row tap): the first link in the html, or the
 * text itself when it is a web address, in the app that views it. Text without a link opens nothing.
 */
fun openHtmlText(context: Context, htmlText: String) {
    val spanned = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val url = spanned.getSpans(0, spanned.length, URLSpan::class.java).firstOrNull()?.url
        ?: htmlText.trim().takeIf { it.startsWith("http://") || it.startsWith("https://") }
        ?: return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No app on the device views this link: the tap does nothing.
    }
}

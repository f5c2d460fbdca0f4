package unnamed

import android.text.Spanned

/** The HTML parsed into styled text ([fromHtml], legacy mode), under the name the debug strip sets it by. */
fun htmlToSpanned(html: String): Spanned = fromHtml(html)

package unnamed

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** [text] parsed as HTML into styled spans (legacy mode: block elements separated by blank lines). */
fun fromHtml(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

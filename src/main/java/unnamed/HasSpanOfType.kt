package unnamed

import android.text.Spanned

/** [SpanUtils]' hasSpanOfType in the plain form the text measuring calls. */
fun hasSpanOfType(text: Spanned, type: Class<*>): Boolean = with(SpanUtils) { text.hasSpanOfType(type) }

package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** Count-dependent captions (QuoteInsightsSection's inquiries caption). */
object PluralStringResources {
    /** The string [resId] with the first [size] of [formatArgs] put in. */
    @Composable
    fun pluralString(formatArgs: Array<String>, size: Int, @StringRes resId: Int): String =
        getFormattedString(resId, *formatArgs.copyOf(size).requireNoNulls())
}

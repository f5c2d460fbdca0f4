/*
 * Applies one SpanStyle's font to a range of a Spannable: it resolves a typeface from the style's
 * font family, weight, style and synthesis, then sets a zk4 span over that range.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

class TypefaceSpanLambda(
    private val spannable: Spannable,
    private val spanHolder: Base64Tables
) : Function3<SpanStyle, Int, Int, Unit> {
    override fun invoke(spanStyle: SpanStyle, start: Int, end: Int) {
        val paragraphIntrinsics = spanHolder.`this$0`
        // An unset weight or style falls back to Normal, and unset synthesis falls back to All.
        val typefaceResult = paragraphIntrinsics.e.a(
            spanStyle.fontFamily,
            spanStyle.fontWeight ?: FontWeight.Normal,
            spanStyle.fontStyle ?: FontStyle.Normal,
            spanStyle.fontSynthesis ?: FontSynthesis.All
        )

        val typeface = when (typefaceResult) {
            is yk4.a -> typefaceResult.a as Typeface
            else -> {
                // results that may still change are tracked in the intrinsics' linked list
                val holder = sk4(typefaceResult, paragraphIntrinsics.j)
                paragraphIntrinsics.j = holder
                holder.a()
            }
        }

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text that is later inserted at the start or end outside
        // the span.
        spannable.setSpan(zk4(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

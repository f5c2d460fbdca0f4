/*
 * Turns each placeholder range of annotated text into a PlaceholderSpanImpl on an Android
 * Spannable. Width, height and vertical alignment are converted into the integer codes the span
 * takes. Ranges are handled in list order, and each range first clears the PlaceholderSpans that
 * overlap it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.text.android.style.PlaceholderSpan
import androidx.compose.ui.unit.TextUnit

internal object PlaceholderSpans {
  fun applyPlaceholders(
    spannable: Spannable,
    placeholders: List<AnnotatedText.Range<Placeholder>>,
    density: Density
  ) {
    for (i in placeholders.indices) {
      val placeholder = placeholders[i]
      val spanStyleStart = placeholder.start
      val spanStyleEnd = placeholder.end

      // Clearing first means that applying the same placeholders twice leaves one span per range,
      // not two.
      spannable.getSpans(
        spanStyleStart,
        spanStyleEnd,
        PlaceholderSpan::class.java
      ).forEach { span -> spannable.removeSpan(span) }

      val widthValue = TextUnit.getFloatValue((placeholder.item).width)
      // The first listed unit code gives 0, the second gives 1, and any other unit gives 2; height
      // uses the same mapping.
      val widthTextUnitType = when (TextUnit.getUnitsOf((placeholder.item).width)) {
        4294967296L -> 0
        8589934592L -> 1
        else -> 2
      }
      val heightValue = TextUnit.getFloatValue((placeholder.item).height)
      val heightTextUnitType = when (TextUnit.getUnitsOf((placeholder.item).height)) {
        4294967296L -> 0
        8589934592L -> 1
        else -> 2
      }

      spannable.setSpan(
        PlaceholderSpanImpl(
          widthValue,
          widthTextUnitType,
          heightValue,
          heightTextUnitType,
          density.getFontScale() * density.getDensity(),
          when {
            IntThreadLocal.equalsImpl((placeholder.item).placeholderVerticalAlign, 1) -> 0
            IntThreadLocal.equalsImpl((placeholder.item).placeholderVerticalAlign, 2) -> 1
            IntThreadLocal.equalsImpl((placeholder.item).placeholderVerticalAlign, 3) -> 2
            IntThreadLocal.equalsImpl((placeholder.item).placeholderVerticalAlign, 4) -> 3
            IntThreadLocal.equalsImpl((placeholder.item).placeholderVerticalAlign, 5) -> 4
            IntThreadLocal.equalsImpl((placeholder.item).placeholderVerticalAlign, 6) -> 5
            IntThreadLocal.equalsImpl((placeholder.item).placeholderVerticalAlign, 7) -> 6
            else -> throw IllegalStateException("Invalid PlaceholderVerticalAlign")
          }
        ),
        spanStyleStart,
        spanStyleEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
  }
}

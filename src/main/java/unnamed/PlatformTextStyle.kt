/*
 * Holds an optional span style and an optional paragraph style, with value equality. The secondary
 * constructor builds one from only the font-padding flag.
 */
package unnamed

import androidx.compose.ui.text.PlatformSpanStyle

class PlatformTextStyle(val spanStyle: PlatformSpanStyle?, val paragraphStyle: PlatformParagraphStyle?) {
  constructor(
    includeFontPadding: Boolean
  ) : this(spanStyle = null, paragraphStyle = PlatformParagraphStyle(includeFontPadding))

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PlatformTextStyle) return false

    // Both parts are compared as nullable values, so two styles with both parts null are equal.
    if (paragraphStyle != other.paragraphStyle) return false
    if (spanStyle != other.spanStyle) return false

    return true
  }

  override fun hashCode(): Int {
    // Null parts hash as 0 and are combined with 31, matching equals.
    var result = spanStyle?.hashCode() ?: 0
    result = 31 * result + (paragraphStyle?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"
  }
}

/*
 * Value type for FAQ progress with a navigation URL, compared field by field so equal values also
 * hash equally.
 */
package unnamed

public class FaqInfo(
  public val navigationUrl: String,
  public val answered: Int,
  public val count: Int
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is FaqInfo) {
      return false
    }
    if (answered != other.answered) {
      return false
    }
    if (count != other.count) {
      return false
    }
    if (navigationUrl != other.navigationUrl) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Combines the fields with multiplier 31: answered 1 and count 2 give (1*31+2)*31 = 1023, plus
    // the URL hash.
    return (answered * 31 + count) * 31 + navigationUrl.hashCode()
  }

  override fun toString(): String {
    return "FaqInfo(answered=" + answered + ", count=" + count + ", navigationUrl=" + navigationUrl + ")"
  }
}

/*
 * Declares a resolver that maps a layout node to a selection, plus shared instances: five strategy
 * objects and two ElapsedTimeProvider implementations. One returns the text offset at an index;
 * the other packs the start and end of the word around that index into one Long.
 */
package unnamed

internal fun interface LayoutResolver {

  fun resolve(layoutNode: LayoutNode): Selection2

  object Instances {
    val first = FirstLayoutStrategy()
    val second = SecondLayoutStrategy()
    val third = ThirdLayoutStrategy()
    val fourth = FourthLayoutStrategy()
    val fifth = RangeSelectionResolver()

    object OffsetStrategy : ElapsedTimeProvider {
      override fun elapsedMillis(info: SelectionInfo, index: Int): Long {
        return info.text.offsetAt(index).toLong()
      }
    }

    object TextWidthStrategy : ElapsedTimeProvider {
      override fun elapsedMillis(info: SelectionInfo, index: Int): Long {
        val text = info.text
        val layout = text.paragraph.layout
        val str = layout.text
        return packTextRange(
          TextUtil.findWordStart(str, index),
          TextUtil.findWordEnd(str, index)
        )
      }
    }
  }
}

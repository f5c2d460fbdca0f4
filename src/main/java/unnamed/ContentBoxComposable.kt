/*
 * Captures every argument of ContentBoxes.contentBox in a function object that takes a composer
 * and flags, so the call can be replayed later with the same values.
 */
package unnamed

class ContentBoxComposable(
    val modifier: BoxModifier,
    val textStyle: TextStyling,
    val textColor: Long,
    val content: (UiComposer, Int) -> Unit,
    val trailingContent: (UiComposer, Int) -> Unit,
    val pageBackground: Long,
    val pageCardBackground: Long,
    val finalWidth: Float,
    val warnBorder: BorderOutline,
    val changedFlags: Int
) : (UiComposer, Int) -> Unit {

    /**
     * The incoming flags are ignored; the stored changedFlags, with bit 1 set, go through
     * ChangedFlags.update instead.
     */
    override fun invoke(composer: UiComposer, ignoredFlags: Int) {
        ContentBoxes.contentBox(
            modifier,
            textStyle,
            textColor,
            content,
            trailingContent,
            pageBackground,
            pageCardBackground,
            finalWidth,
            warnBorder,
            composer,
            ChangedFlags.update(changedFlags or 1)
        )
    }
}

/*
 * Holds one composable lambda that draws the localized submit label, unless the composer lets it
 * skip.
 */
package unnamed

/** The proposals screen's submit button content (PullRefreshContent): the label, as PrimaryButtonSpinnerHolder's. */
object SubmitButtonHolder {
    val buttonContent: ComposableLambda = ComposableLambda(1032585113, false,
        { _: ButtonScope, x: NodeComposer, intValue: Int ->
            if ((intValue and 0x11) == 16 && x.isSkipping()) {
                // When intValue's 0x11 bits equal 16 and the composer is skipping, the group is
                // skipped and the label is not drawn again.
                x.skipToGroupEnd()
            } else {
                Surface.showText(ComposeResourcesKt.resString(R.string.submit, x, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, x, 0, 0, 131070)
            }
        })
}

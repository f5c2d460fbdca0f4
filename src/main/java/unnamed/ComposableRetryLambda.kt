/*
 * Re-runs ContentComponent with the values captured at construction and freshly updated changed
 * flags, so the composer can restart that call with the same inputs.
 */
package unnamed

class ContentComponentRestart(
    val totalItems: Long,
    val onDismiss: () -> Unit,
    val isVerticalOrientation: Boolean,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val changedFlags = updateChangedFlags(changed or 1)
        ContentComponent(
            totalItems,
            onDismiss,
            isVerticalOrientation,
            composer,
            changedFlags
        )
    }
}

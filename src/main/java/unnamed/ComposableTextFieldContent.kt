/*
 * A function object that holds every argument of one NavigationItemsKt.navigationItem call and
 * repeats that call each time it is invoked with a composer, so the same item can be run again
 * with unchanged inputs.
 */
package unnamed

class ComposableTextFieldContent(
    private val state: ValueHolder,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val colors: BorderShape,
    private val modifier: androidx.compose.ui.Modifier,
    private val expanded: Boolean,
    private val shape: FieldStyle,
    private val onDismiss: ModifierShape,
    private val onItemClick: SelectionHandler,
    private val content: (UiComposer, Int) -> Unit,
    private val width: TrailingContent,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, changed: Int) {
        // The lowest bit of changedFlags is forced on by or 1 before ChangeFlags.update.
        // changedFlags1 goes through update as it is, and defaultFlags is passed straight on. The
        // changed argument of invoke is never used.
        NavigationItemsKt.navigationItem(
            state,
            enabled,
            onClick,
            colors,
            modifier,
            expanded,
            shape,
            onDismiss,
            onItemClick,
            content,
            width,
            composer,
            ChangeFlags.update(changedFlags or 1),
            ChangeFlags.update(changedFlags1),
            defaultFlags
        )
    }
}

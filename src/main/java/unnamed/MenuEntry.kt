/*
 * A menu entry: a name plus an optional leading icon, click handler and trailing action.
 */
package unnamed

class MenuEntry(
    val name: String,
    val leading: MenuIcon?,
    val onClick: (() -> Unit)?,
    val trailing: DeferredAction2?
)

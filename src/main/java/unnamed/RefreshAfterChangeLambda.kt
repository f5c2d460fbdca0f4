/*
 * A callback that ignores its drag event and asks its owner to refresh.
 */
package unnamed

class RefreshAfterChangeLambda(val owner: RefreshOwner) :
    (DragEventHolder) -> Unit {
    override fun invoke(p1: DragEventHolder) {
        owner.refresh()
    }
}

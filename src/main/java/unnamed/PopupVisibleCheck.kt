/*
 * True only when the owner's layout anchor exists and is ready and a popup content size is known.
 */
package unnamed

internal class PopupVisibleCheck(
    private val owner: OverlayView,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val anchor = OverlayView.layoutAnchorOf(this.owner)
        return anchor != null && anchor.isReady && this.owner.getPopupContentSize_bOM6tXw() != null
    }
}

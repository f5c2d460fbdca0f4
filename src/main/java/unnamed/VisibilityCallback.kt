/*
 * Passes an outside touch to the owning ComposeDialog only when its dismissOnOutsideTouch property
 * is set.
 */
package unnamed

class VisibilityCallback(
    private val owner: ComposeDialog
) : (OutsideTouchEvent) -> Unit {
    override fun invoke(event: OutsideTouchEvent) {
        if (owner.properties.dismissOnOutsideTouch) {
            owner.onOutsideTouch()
        }
    }
}

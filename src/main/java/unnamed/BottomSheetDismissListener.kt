package unnamed

import android.view.View

internal class BottomSheetDismissListener(
    private val fragment: HorizontalGalleryFragment,
) : Function1<View, Unit> {
    /**
     * Passes false for both dismiss flags, whatever view was clicked.
     */
    override fun invoke(it: View) {
        fragment.dismiss(false, false)
    }
}

package unnamed

import android.view.View

internal class BottomSheetDismissListener(
    private val fragment: HorizontalGalleryFragment,
) : Function1<View, Unit> {
    /**
     * Dismisses with state loss not allowed (DialogFragment.dismiss), whatever view was clicked.
     */
    override fun invoke(it: View) {
        fragment.dismiss()
    }
}

/*
 * Pushes the gallery menus clear of system bars. The bottom inset of one inset type becomes the
 * bottom menu's bottom margin, and the top inset of another type becomes the top menu's top
 * margin. After that the insets are consumed.
 */
package unnamed

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

class BottomMenuInsetsListener(val binding: FragmentGalleryBinding) :
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View,
                                     windowInsets: WindowInsetsCompat): WindowInsetsCompat {

        val impl = windowInsets
        // inset type mask 2 is used for the bottom menu
        val insets = impl.getInsets(2)

        binding.bottomMenu.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = insets.bottom
        }

        // inset type mask 128 is used for the top menu
        val insets2 = impl.getInsets(128)

        // The top menu's params are cast to ConstraintLayout ones, so the menu must sit in a
        // ConstraintLayout.
        binding.topMenu.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = insets2.top
        }

        // Returning CONSUMED keeps these insets from reaching child views, so the margins above
        // are the only place they apply.
        return WindowInsetsCompat.CONSUMED
    }

}

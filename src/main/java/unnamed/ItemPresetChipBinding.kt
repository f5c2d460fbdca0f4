package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.chip.Chip

/**
 * View binding of res/layout/item_preset_chip.xml: its root and the child views that the code uses.
 */
class ItemPresetChipBinding(
    private val rootView: Chip,
) : ViewBinding {
    override fun getRoot(): Chip = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPresetChipBinding {
            val root = inflater.inflate(R.layout.item_preset_chip, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): ItemPresetChipBinding = ItemPresetChipBinding(
            view as Chip,
        )
    }
}

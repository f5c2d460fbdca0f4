package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

public abstract class BaseBottomSheetDialogFragment2 : BottomSheetDialogFragment(),
    DialogInterface.OnShowListener {
    @StyleRes
    open val themeResId: Int = R.style.CacheDialogStyle

    open val hideFriction: Float = 0.1f

    open val isDraggable: Boolean get() = false

    @JvmField
    val expandedState: Int = BottomSheetBehavior.STATE_EXPANDED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, or the theme is not applied.
        setStyle(STYLE_NORMAL, themeResId)
        restoreState(savedInstanceState)
    }

    /** Runs in onCreate once the style is set: a sheet restores or checks its state here. */
    open fun restoreState(savedInstanceState: Bundle?) {}

    /** The sheet's content view (onCreateView); none by default. */
    open fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createView(inflater, container, savedInstanceState)

    /** Runs in onViewCreated after the sheet's behavior is set up: a sheet binds its views here. */
    open fun setupView(view: View, savedInstanceState: Bundle?) {}

    /** Runs in onDestroyView before the fragment's own teardown: a sheet drops its views here. */
    open fun destroyView() {}

    override fun onDestroyView() {
        destroyView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val parent = view.parent
        // The view's parent is the sheet container holding the behavior; from throws if it has
        // none.
        val bottomSheetBehavior = BottomSheetBehavior.from(parent as View)
        bottomSheetBehavior.isDraggable = isDraggable
        bottomSheetBehavior.state = expandedState
        bottomSheetBehavior.hideFriction = this.hideFriction
        dialog?.setOnShowListener(this)
        setupView(view, savedInstanceState)
    }

    public final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.attributes?.windowAnimations = R.style.CacheDialogAnim
        }

    /**
     * Expands the sheet again once shown, found by the Material design_bottom_sheet id; does
     * nothing if absent.
     */
    final override fun onShow(di: DialogInterface?) {
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            BottomSheetBehavior.from(it).apply {
                state = expandedState
            }
        }
    }
}

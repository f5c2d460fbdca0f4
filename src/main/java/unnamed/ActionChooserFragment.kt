/*
 * Shows a bottom-sheet dialog that lists the items it is given as a vertical list with dividers
 * between rows. onCreateView inflates the layout, finds the list view and keeps both in a binding
 * that the fragment holds. onViewCreated then uses that binding to give the list a linear layout,
 * dividers and an adapter filled from the items property. The items have to be set before the view
 * is created, because they are read only at that point.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import unnamed.BaseBottomSheetDialogFragment2 as BaseBottomSheetDialogFragment
import androidx.viewbinding.ViewBindings

/**
 * A [BaseBottomSheetDialogFragment] that provides a list of actions for the user to choose from.
 * All the actions are present as list items in the bottom sheet.
 */
class ActionChooserFragment : BaseBottomSheetDialogFragment() {
    private var binding: ActionChooserBinding? = null

    var actionChooserItems: List<BaseActionChooserItem> by ArgumentDelegate(null)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(2131558579, container, false)
        val layout = view as ConstraintLayout
        // If the inflated layout has no list view, the lookup throws and names the missing
        // resource, so a binding is never built without its list.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131362395)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(2131362395))
            )
        // onViewCreated reads this binding to reach the list, and it skips the whole list setup
        // while the binding is null.
        binding = ActionChooserBinding(layout, recyclerView)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                adapter = ListBinderAdapter().apply {
                    register(ProfileActionBinder(R.layout.action_chooser_item))
                    setItems(actionChooserItems)
                }
            }
        }
        // Keeps the dialog window from resizing or panning when a soft keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    companion object {
        @JvmField
        val TAG: String = ActionChooserFragment::class.java.name
    }
}

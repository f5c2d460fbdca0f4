/*
 * Gives the input bar's views of the user_input layout as fields, so callers skip lookups by id.
 * inflate builds the view tree and passes it to bind, which casts the root to ConstraintLayout and
 * finds each child once.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding

/**
 * View binding of res/layout/user_input.xml: its root and the child views that the code uses.
 */
class UserInputBinding(
    private val rootView: ConstraintLayout,
    @JvmField val inputBackground: View,
    @JvmField val inputGroup: Group,
    @JvmField val plusMenu: ImageButton,
    @JvmField val progressBar: ProgressBar,
    @JvmField val submit: ImageButton,
    @JvmField val userInput: EditText,
    @JvmField val userInputTopBorder: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UserInputBinding {
            // Passing the parent with false takes layout params from it while inflate still
            // returns the layout's own root, which bind casts; with true it would return the
            // parent instead.
            val root = inflater.inflate(R.layout.user_input, parent, false)
            // With a null parent nothing is attached, even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /** Throws NullPointerException naming the first child view that the layout lacks. */
        @JvmStatic
        fun bind(view: View): UserInputBinding = UserInputBinding(
            view as ConstraintLayout,
            view.requireBoundView(R.id.inputBackground),
            view.requireBoundView(R.id.inputGroup),
            view.requireBoundView(R.id.plusMenu),
            view.requireBoundView(R.id.progressBar),
            view.requireBoundView(R.id.submit),
            view.requireBoundView(R.id.userInput),
            view.requireBoundView(R.id.userInputTopBorder),
        )
    }
}

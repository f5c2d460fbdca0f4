package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A snack bar action's click: runs the action (Snackbar.setAction closes the snack bar afterwards). */
class SnackbarActionClickHandler(
    private val action: SnackbarAction,
    private val snackbar: Snackbar,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        action.onClick()
    }
}

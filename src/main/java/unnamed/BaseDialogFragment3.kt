package unnamed

import androidx.fragment.app.DialogFragment

/** Base of the app's dialog fragments; they go away with the activity that hosts them. */
abstract class BaseDialogFragment3 : DialogFragment() {
    /** Called for each such dialog when its host activity is destroyed: the dialog is dismissed. */
    open fun onHostDestroyed() {
        if (isAdded) dismissAllowingStateLoss()
    }
}

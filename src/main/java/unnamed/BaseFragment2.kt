package unnamed

import androidx.fragment.app.DialogFragment

/** Base of the messenger's full-screen dialog fragments (MessageDetailFragment). */
abstract class BaseFragment2 : DialogFragment() {
    /**
     * The compiled form of dismiss() / dismissAllowingStateLoss() that subclasses call; both hand
     * on to DialogFragment's public API, which also removes the fragment.
     */
    fun dismissInternal(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}

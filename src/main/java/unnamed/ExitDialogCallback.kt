package unnamed

import androidx.fragment.app.Fragment

/**
 * The events quote's exit dialog answer (TimerDialogConfig.positiveButtonClickListener, which the
 * dialog's main button calls with true): a confirmed exit leaves the quote screen by popping it off
 * its fragment manager's back stack; anything else keeps the screen.
 */
class ExitDialogCallback(private val fragment: Fragment) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed && fragment.isAdded) {
            fragment.parentFragmentManager.popBackStack()
        }
    }
}

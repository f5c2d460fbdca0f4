/*
 * Click handler that hides the bottom sheet, then either passes a new QuoteRejectDialogFragment to
 * n0 or calls the positive-button listener directly with null. The dialog path runs only while the
 * host's isLoadingState is true and an activity is found. It also needs no
 * QuoteRejectDialogFragment among the fragments reached through the content fragment's t() or the
 * activity's supportFragmentManager, and the activity must be at least RESUMED. The dialog gets
 * the same listener wrapped in PositiveClickHolder.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.events.features.quote.ui.dialog.quotereject.QuoteRejectDialogFragment
import androidx.compose.material.BottomSheetState

class QuoteRejectDialogLauncher(

    private val stateHolder: BottomSheetState,

    private val host: QuoteFormState2

) : () -> Unit {

    override fun invoke() {
        stateHolder.setVisible(false)

        val positiveButtonListener = host.positiveButtonListener
        if (host.isLoadingState.value) {
            val dialogFragment = QuoteRejectDialogFragment()
            dialogFragment.viewModel = PositiveClickHolder(positiveButtonListener)
            val activity = ActivityHelper.findActivity()
            if (activity != null) {
                // Any exception during the lookup is caught, so in that case no dialog is shown
                // and the click does not crash.
                val isShowing = runCatching {
                    val contentFragment = ContentFragments.getContentFragment(activity)
                    val outerManager = contentFragment?.t()
                    val outerFragments = outerManager?.fragments ?: emptyList()
                    val innerFragments = activity.supportFragmentManager.fragments
                    val allFragments = outerFragments + innerFragments
                    allFragments.any { it is QuoteRejectDialogFragment }
                }
                if (isShowing.exceptionOrNull() == null && !isShowing.getOrThrow() &&
                    activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                ) {
                    val contentFragmentContent = ContentFragments.getContentFragment(activity)
                    val parentManager = contentFragmentContent?.t()
                    // Uses the result of t() on the content fragment when it exists, and otherwise
                    // the activity's supportFragmentManager.
                    val targetManager = if (parentManager != null) parentManager else activity.supportFragmentManager
                    dialogFragment.n0(targetManager, QuoteRejectDialogFragment::class.java.canonicalName)
                }
            }
        } else {
            positiveButtonListener.invoke(null)
        }
    }

}

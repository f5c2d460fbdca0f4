package unnamed

import androidx.lifecycle.ViewModel

/**
 * The payment tutorial dialog's view model: [uiState] holds the tutorial's pages and the back step the sheet
 * (DismissibleSheet) installs, which the dialog's back press asks first.
 */
internal class TutorialPaymentViewModel : ViewModel() {
    val uiState: TutorialPaymentStateHolder = TutorialPaymentStateHolder()
}

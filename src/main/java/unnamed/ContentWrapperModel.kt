package unnamed

import androidx.compose.runtime.Composable

/** The messenger overview's content (MessengerOverviewFragment): the tab step indicator of its state. */
@Composable
fun ContentWrapper(model: MessengerOverviewViewModel.State) {
    StepIndicator(model.uiState)
}

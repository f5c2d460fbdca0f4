package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The profile edit screen's view model: its state holds the message the screen flashes ([flashMessage]). */
class EditProfileViewModel : ViewModel() {
    private val state = MessageHolder(mutableStateOf(""))

    fun uiState(): MessageHolder = state
}

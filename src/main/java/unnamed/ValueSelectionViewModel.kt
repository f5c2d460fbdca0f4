package unnamed

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The profile view model ResolveValueAction works on (flattened under ProfileViewModel2):
 * a selected value that is submitted with the user's input, a pending flag, and the messages
 * (null clears the shown one) the screen collects.
 */
class ValueSelectionViewModel(
    val repository: ValueRepository,
    val resources: Resources
) : ViewModel() {
    val uiState = UiState()
    val messages = MutableSharedFlow<String?>()

    class UiState {
        val selectedValue: MutableState<String?> = mutableStateOf(null)
        val isPending: MutableState<Boolean> = mutableStateOf(false)
    }

    interface ValueRepository {
        suspend fun submit(value: String, input: String): Result<Unit>

        suspend fun refresh(value: String)
    }

    companion object {
        /** Reloads the submitted value's data from the repository. */
        fun refresh(viewModel: ValueSelectionViewModel, value: String) {
            viewModel.viewModelScope.launch { viewModel.repository.refresh(value) }
        }
    }
}

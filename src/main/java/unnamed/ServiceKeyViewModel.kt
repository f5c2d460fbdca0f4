package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch

class ServiceKeyViewModel(val repository: MoverRepository) : CloseableHolder() {
    @set:JvmName("serviceKey") var serviceKey: String? = null
    val state = mutableStateOf(emptyList<CheckState>())

    /** This view model's scope (androidx's viewModelScope), in the call form the loads launch in. */
    private fun viewModelScope() = ViewModelScopes.viewModelScope(this)

    fun setServiceKey(serviceKey: String) {
        this.serviceKey = serviceKey

        // These two coroutines run independently. The refresh below does not wait for settings to
        // load.
        viewModelScope().launch {
            repository.loadSettingsIo()
        }

        viewModelScope().launch {
            // Assigning a new list triggers recomposition for readers of state.
            state.value = repository.refresh(serviceKey).values.toList()
        }
    }
}

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The scope a view model's work runs in (VideoAddViewModel's retry): its viewModelScope, cancelled when it is cleared. */
fun currentVisibleScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

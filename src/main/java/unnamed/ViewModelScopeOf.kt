package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as scopeOfViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's own scope, called as a function (compiled code's `viewModelScope(this)` read inside
 * the class, e.g. InboxViewModel's init launches): androidx's viewModelScope, cancelled when the view
 * model is cleared. A class's own private viewModelScope() still wins over this extension.
 */
fun ViewModel.viewModelScope(): CoroutineScope = scopeOfViewModel

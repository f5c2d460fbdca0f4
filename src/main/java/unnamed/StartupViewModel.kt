package unnamed

import androidx.lifecycle.ViewModel

class StartupViewModel : ViewModel() {

    /**
     * The initializer runs on first access to value, not at construction.
     */
    val lazyServices = lazy(ToggleAction3(this, 1))
    var listModels: List<ListModel<*>> = emptyList()
}

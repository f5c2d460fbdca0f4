package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A custom [ViewModelProvider.Factory] implementation that provides ViewModels from a [ViewModelCreators] map.
 * If the requested ViewModel is not found in the map, the factory tries to match the model class
 * against all registered creators using assignability (isAssignableFrom).
 */
class CraftsmenViewModelFactory(
    private val creators: ViewModelCreators
) : ViewModelProvider.Factory {

    /**
     * An exact key wins; otherwise the first registered class that is a subtype of modelClass is
     * used, so entry order decides ties.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Try exact match first
        val creator = creators[modelClass]
            ?: creators.entries
                .firstOrNull { (key, _) -> modelClass.isAssignableFrom(key) }
                ?.value
            ?: throw IllegalArgumentException(
                "unknown model class $modelClass"
            )

        // Any exception from the creator is rethrown wrapped in RuntimeException, keeping the
        // original as cause.
        try {
            val viewModel = creator.get()
            return viewModel as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val creators: ViewModelCreators) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Attempt to get the viewmodel creator immediately, otherwise fall back to the first creator
        // registered for a class that is assignable to the requested model class.
        val creator = creators[modelClass] ?: run {
            // entries.find returns whichever assignable entry the map's iteration order yields
            // first.
            val possibleModelClass = creators.entries.find { modelClass.isAssignableFrom(it.key) }?.value
            // With no exact or assignable match, this throws IllegalArgumentException naming the
            // requested class.
            requireNotNull(possibleModelClass) { "unknown model class $modelClass" }
        }

        // Any exception from the creator, checked or not, surfaces as RuntimeException.
        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}

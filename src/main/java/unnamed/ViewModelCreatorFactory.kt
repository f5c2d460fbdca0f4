/*
 * Creates view models from a map of creators keyed by class.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelCreatorFactory(
    private val creators: ViewModelCreators,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key match wins; otherwise the first entry whose class is a subtype of
        // modelClass is used, and with none an IllegalArgumentException names the class.
        val creator = creators[modelClass] ?: creators.entries
            .firstOrNull { (clazz, _) -> modelClass.isAssignableFrom(clazz) }
            ?.value ?: throw IllegalArgumentException("unknown model class $modelClass")

        return try {
            @Suppress("UNCHECKED_CAST")
            creator.get() as T
        } catch (e: Exception) {
            // Any failure from the creator is rethrown wrapped in RuntimeException.
            throw RuntimeException(e)
        }
    }
}

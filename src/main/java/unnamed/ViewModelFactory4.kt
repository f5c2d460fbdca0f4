/*
 * Serves view models from the creators registry. It looks up the exact class first and then falls
 * back to a compatible registered key. An unknown class raises IllegalArgumentException, and any
 * exception from a creator is rethrown wrapped in RuntimeException.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelFactory4(
    val creators: ViewModelCreators,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators.get(modelClass)
        if (creator == null) {
            // Fall back to the first registered creator whose class is a supertype of the requested one
            for ((key, value) in creators.entries) {
                // The test passes when the key is the requested class or a subtype of it, and the
                // registry's iteration order decides which key wins.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            // The cast is unchecked, so a creator that returns the wrong type fails later, at the
            // caller's use site.
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Left to the interface's default handling; this class never reads CreationExtras.
        return super.create(modelClass, extras)
    }

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }
}

/*
 * Creates view models from a class-to-Provider map. An exact key match wins; otherwise the first
 * entry whose key is a subclass of the requested class is used, and no match throws
 * IllegalArgumentException. Exceptions from the provider are rethrown wrapped in RuntimeException.
 * The overloads with extras delegate to the create helpers, passing the extras wrapped in
 * MutableExtras.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider
import kotlin.reflect.KClass

public class ViewModelFactory3(private val creators: ViewModelCreators) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator: Provider<out ViewModel> = creators.get(modelClass) ?: run {
            // Fall back to the first creator registered for a supertype of the requested class
            val viewModel = creators.entries.find { modelClass.isAssignableFrom(it.key) }?.value
            if (viewModel == null) {
                throw IllegalArgumentException("unknown model class $modelClass")
            }
            viewModel
        }
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T = unnamed.create(this, modelClass, MutableExtras(extras)) as T

    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T = createFromKClass(this, modelClass, MutableExtras(extras)) as T
}

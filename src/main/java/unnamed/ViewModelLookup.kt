package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelLookup(
    private val store: SubscriptionRegistry,
    private val factory: ViewModelProvider.Factory,
    private val extras: KeyedRegistry3
) {
    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
        @Suppress("UNCHECKED_CAST")
        val cachedViewModel = store.map[key] as? T

        // When the factory is a ViewModelProvider.e, d is called with the reused model first.
        if (modelClass.isInstance(cachedViewModel)) { // Also takes care of the null check
            (factory as? ViewModelProvider.e)?.d(cachedViewModel!!)
            return cachedViewModel as T
        }

        // Creation extras wrap the given ones and carry the key under StoreKey.
        val extras = Uh2(extras)
        extras.b(ViewModelKeys.StoreKey, key)

        // put returns any model previously stored under key, and e is called on it.
        return ViewModelCreator.create(factory = factory, modelClass = modelClass, extras = extras)
            .also { store.map.put(key, it)?.e() }
    }
}

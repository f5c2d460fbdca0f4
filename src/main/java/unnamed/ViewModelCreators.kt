package unnamed

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/** The view model creators that dagger binds into a map, keyed by view model class. */
typealias ViewModelCreators = Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>

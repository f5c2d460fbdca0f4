package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

fun Lazy<StateProvider4>.lazyListState(): StateProvider4 {
  return this.value
}

fun <VM : ViewModel> viewModelLazy(
  owner: Fragment,
  modelClass: KClass<VM>,
  storeProducer: () -> ViewModelStore,
  extrasProducer: () -> CreationExtras,
  factoryProducer: () -> ViewModelProvider.Factory,
): ViewModelLazy<VM> {
  // ViewModelLazy takes the factory producer before the extras producer. The owner parameter is not used.
  return ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer)
}

/** The expanded form of a fragment's `by viewModels`, as the splash screen writes it out. */
object ViewModelDelegates {
  fun <VM : ViewModel> createViewModelLazy(
    fragment: Fragment,
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    extrasProducer: () -> CreationExtras,
    factoryProducer: (() -> ViewModelProvider.Factory)?,
  ): Lazy<VM> = fragment.createViewModelLazy(viewModelClass, storeProducer, extrasProducer, factoryProducer)

  /** The view model store owner that the lazy [owner] produces. */
  fun owner(owner: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = owner.value
}

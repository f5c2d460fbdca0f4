package unnamed

import androidx.fragment.app.e
import androidx.lifecycle.D
import kotlin.reflect.KClass

fun Lazy<StateProvider4>.lazyListState(): StateProvider4 {
  return this.value
}

fun <VM : Any> viewModelLazy(
  owner: e,
  modelClass: KClass<VM>,
  storeProducer: () -> Any,
  extrasProducer: () -> Any,
  factoryProducer: () -> Any,
): D<VM> {
  // D takes the factory producer before the extras producer. The owner parameter is not used.
  return D(modelClass, storeProducer, factoryProducer, extrasProducer)
}

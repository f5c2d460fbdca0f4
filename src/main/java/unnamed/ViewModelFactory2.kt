package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory2(
  val creators: ViewModelCreators
) : ViewModelProvider.Factory {

  /**
   * A creator registered for the exact class wins; otherwise the first assignable entry is used,
   * so the map's iteration order decides ties.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Falls back to a creator registered for a subclass of the requested class.
    val creator = creators[modelClass]
      ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
      ?: throw IllegalArgumentException("unknown model class $modelClass")
    try {
      @Suppress("UNCHECKED_CAST")
      return creator.get() as T
    } catch (e: Exception) {
      // Any exception from the creator is rethrown wrapped in a RuntimeException, so callers never
      // see the original exception type directly.
      throw RuntimeException(e)
    }
  }
}

package unnamed

import androidx.lifecycle.ViewModelStore

public interface StateProvider4 {
  /**
   * May return null; callers must handle a missing ViewModelStore.
   */
  public abstract fun state(): ViewModelStore?
}

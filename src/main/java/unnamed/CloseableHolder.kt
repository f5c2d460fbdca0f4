package unnamed

import androidx.lifecycle.ViewModel

/**
 * androidx.lifecycle.ViewModel under the name the code gives it: a closeable stored under a key is
 * closed when the model is cleared (a later one under the same key closes the one it replaces).
 */
public abstract class CloseableHolder : ViewModel() {

    fun setCloseable(key: String, closeable: AutoCloseable) = addCloseable(key, closeable)
}

@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

class MutableExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

    // Copies the entries of initialExtras, so later set calls do not write into initialExtras.
    private val extras = MutableCreationExtras(initialExtras)

    override fun <T> get(key: CreationExtras.Key<T>): T? {
        // Returns null when the key is absent; the cast is unchecked.
        return extras[key] as T?
    }

    fun <T> set(key: CreationExtras.Key<T>, t: T) {
        extras[key] = t
    }
}

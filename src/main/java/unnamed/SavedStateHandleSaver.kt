/*
 * Provides a saved-state bundle that merges what was restored from the registry with the bundle of
 * each handle in a lazily created provider view model. restoreState reads the registry once per
 * cycle, and saveState writes everything back and resets that cycle.
 */
package unnamed

import androidx.savedstate.SavedStateRegistry
import androidx.lifecycle.ViewModelStoreOwner

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.v
import androidx.lifecycle.z

class SavedStateHandleSaver(
    val savedStateRegistry: SavedStateRegistry,
    viewModelStoreOwner: ViewModelStoreOwner
) : SavedStateRegistry.SavedStateProvider {
    var restored = false
    var savedState: Bundle? = null

    val handlesProvider: Pv3 by lazy {
        ViewModelProvider(
            viewModelStoreOwner,
            z()
        ).a() as Pv3
    }

    override fun saveState(): Bundle {
        val outState = Bundle()

        savedState?.let { outState.putAll(it) }

        for ((key, value) in handlesProvider.b.entries) {
            val savedState = (value as v).b().saveState()

            // Only a handle returning the shared Bundle.EMPTY instance is skipped, because Bundle
            // compares by identity.
            if (savedState != Bundle.EMPTY) {
                outState.putBundle(key, savedState)
            }
        }

        // Clearing the flag lets the next restoreState read the registry again.
        restored = false
        return outState
    }

    fun restoreState() {
        if (restored) {
            return
        }

        // The registry's bundle for this key, or null when nothing was restored.
        val savedState = savedStateRegistry.a("androidx.lifecycle.internal.SavedStateHandlesProvider")

        val bundle = Bundle()
        this.savedState?.let { bundle.putAll(it) }

        if (savedState != null) {
            bundle.putAll(savedState)
        }

        // Earlier saved values come first, so registry values with the same key overwrite them.
        this.savedState = bundle

        restored = true
        // Touch the lazy holder so it exists right after restoring
        val result = handlesProvider
    }
}

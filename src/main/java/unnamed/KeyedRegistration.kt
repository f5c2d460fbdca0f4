/*
 * Records a registration under its key in a shared registry and returns an Entry built from the
 * registration, the registry and the key.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

private class KeyedRegistration(
    private val registry: KeyedRegistry,
    private val key: Any,
    private val registration: KeyedRegistry.Registration,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val newKey = key
        // A key that is already registered is rejected instead of replacing the existing
        // registration.
        if (newKey in registry.registrations.keys) {
            throw IllegalArgumentException("Key $key was used multiple times ")
        } else {
            // Any pending entry for the key is dropped, so the key is no longer pending once it is
            // registered.
            registry.pendingEntries.remove(newKey)
            registry.registrations[newKey] = registration
            val newEntry = Entry(registration, registry, key)
            return newEntry
        }
    }
}

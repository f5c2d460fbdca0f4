/*
 * Registers a ValidationCheck2 for a dropdown input in a shared registry, keyed by the input's
 * submitKey.
 */
package unnamed

import androidx.compose.runtime.MutableState

class EntryRegistrationCoroutine (
    private val entity: SduiDropdownInputModel,
    private val registry: HashMap<String, ValidationCheck2>,
    private val factory: MutableState<String>,
    private val scope: FormScope,
) {
    suspend fun run() {
        // A null or empty key registers nothing, and a key already in the registry has its check
        // replaced.
        entity.submitKey
            ?.takeIf { it.isNotEmpty() }
            ?.let { key ->
                registry[key] = ValidationCheck2(
                    entity,
                    factory,
                    scope,
                )
            }
    }
}

/*
 * Compose rememberSaveable keeps a value across recomposition and, through the ambient
 * SaveableStateRegistry, across state restore. The value is restored once inside remember and
 * reset with init when inputs change. After each applied composition it is passed to
 * SaveableHolder.update.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

fun unsavableMessage(value: Any?) =
    "$value cannot be saved using the current SaveableStateRegistry. " +
        "The default implementation only supports types which can be stored inside " +
        "the Bundle. Please consider implementing a custom Saver for this class and " +
        "pass it to rememberSaveable()."

@Composable
public fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    key: String? = null,
    init: () -> T,
): T {
    @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
    val saver = saver as Saver<T, Any>
    // A null or empty key falls back to the composite key hash written in base 36; for example, a
    // hash of 1295 becomes "zz".
    val finalKey = if (!key.isNullOrEmpty()) {
        key
    } else {
        currentCompositeKeyHash.toString(36)
    }
    // access the current registry (ambient)
    val registry = LocalSaveableStateRegistry.current

    val holder = remember {
        // Runs only on the first composition at this position and consumes any stored entry. A
        // null restore result falls back to init().
        val restored = registry?.consumeRestored(finalKey)
        val value = if (restored != null) {
            saver.restore(restored)
        } else {
            null
        } ?: init()
        SaveableHolder(saver, registry, finalKey, value, inputs)
    }
    // the input parameters has been changed
    @Suppress("UNCHECKED_CAST")
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value as T? else null) ?: init()
    // Deferred to SideEffect so that the holder only updates once this composition is applied.
    SideEffect {
        holder.update(saver, registry, finalKey, value, inputs)
    }

    return value
}

/*
 * Provides a LifecycleOwner composition local. It looks up the Compose UI platform's local by
 * reflection, and if that fails it falls back to a local of its own that throws when read with no
 * value provided.
 */
@file:JvmName("LocalLifecycleOwnerProvider")

package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

// Uses the platform's LocalLifecycleOwner unless it is missing or deprecated
@JvmField
val localLifecycleOwner: CompositionLocal<LifecycleOwner> = runCatching {
    val method = LifecycleOwner::class.java.classLoader!!
        .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
        .getMethod("getLocalLifecycleOwner")
    if (method.annotations.any { it is Deprecated }) {
        null
    } else {
        // If the load, the lookup or the cast fails, runCatching or as? yields null, and that null
        // selects the fallback.
        method.invoke(null) as? CompositionLocal<LifecycleOwner>
    }
}.getOrNull() ?: staticCompositionLocalOf<LifecycleOwner> {
    throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
}

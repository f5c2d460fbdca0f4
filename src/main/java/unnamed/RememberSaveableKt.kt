package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable

private val rememberSaveableOf: @Composable (Array<Any?>, Saver<Any, out Any>?, String?, () -> Any) -> Any =
    { inputs, saver, key, init -> rememberSaveable(*inputs, saver = saver ?: autoSaver(), key = key, init = init) }

/**
 * Compose's rememberSaveable under the file-class name compiled composables call it by, the composer passed
 * on (their initializer typed as the JVM function interface).
 */
internal object RememberSaveableKt {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    fun rememberSaveable(
        inputs: Array<Any?>,
        saver: Saver<Any, out Any>?,
        key: String?,
        init: kotlin.jvm.functions.Function0<Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): Any = (rememberSaveableOf as Function6<Array<Any?>, Saver<Any, out Any>?, String?, () -> Any, Composer, Int, Any>)
        .invoke(inputs, saver, key, init as () -> Any, composer, 0)
}

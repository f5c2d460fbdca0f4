@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The remembered holder of a LaunchedEffect (compose's LaunchedEffectImpl): starts [task] in the composer's apply
 * context when remembered, cancels it when forgotten.
 */
@Suppress("FunctionName")
internal fun CoroutineEffectHolder(parentContext: CoroutineContext, task: suspend CoroutineScope.() -> Unit): RememberObserver =
    LaunchedEffectImpl(parentContext, task)

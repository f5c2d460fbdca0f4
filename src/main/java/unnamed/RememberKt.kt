/*
 * Keyed remember helpers cache an effect holder built from a callback and create a new one only
 * when a key changes. The coroutine variants also capture the composer's apply coroutine context.
 * rememberCoroutineScopeInternal builds a scope from that context with a child job and returns an
 * already failed scope when the supplied context holds a Job.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext

@JvmField
val effectScope = EffectScope()

@Composable
@NonRestartableComposable
fun rememberFunction2(p1: Any?, p2: Any?, factory: (Any?) -> Unit) {
	remember(p1, p2) {
		EffectHolder(factory)
	}
}

@Composable
@NonRestartableComposable
fun rememberFunction1(p1: Any?, factory: (Any?) -> Unit) {
	remember(p1) {
		EffectHolder(factory)
	}
}

@Composable
@NonRestartableComposable
fun rememberFunctionArray(keys: Array<Any?>, factory: (Any?) -> Unit) {
	remember(*keys) {
		EffectHolder(factory)
	}
}
@Composable @NonRestartableComposable fun rememberCoroutineFunction1(p1: Any?, factory: suspend CoroutineScope.() -> Unit) {
    // The context is read outside remember, so it is fetched on every composition even though only
    // the first call or a call with changed keys uses it.
    val applyContext = currentComposer.applyCoroutineContext
    remember(p1) {
        return@remember CoroutineEffectHolder(applyContext, factory)
    }
}
@Composable @NonRestartableComposable fun rememberCoroutineFunction2(p1: Any?, p2: Any?, factory: suspend CoroutineScope.() -> Unit) {
    val applyContext = currentComposer.applyCoroutineContext
    remember(p1, p2) {
        return@remember CoroutineEffectHolder(applyContext, factory)
    }
}
@Composable @NonRestartableComposable fun rememberCoroutineFunctionArray(keys: Array<Any?>, factory: suspend CoroutineScope.() -> Unit) {
    val applyContext = currentComposer.applyCoroutineContext
    remember(*keys) {
        return@remember CoroutineEffectHolder(applyContext, factory)
    }
}
@PublishedApi
internal fun rememberCoroutineScopeInternal(coroutineContext: EmptyCoroutineContext, composer: Composer): CoroutineScope {
    if (coroutineContext[Job] != null) {
        // A parent job is not allowed: hand out a scope whose job has already failed
        val job = Job()
        job.completeExceptionally(IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job"))
        return CoroutineScope(job)
    } else {
        val applyContext = composer.applyCoroutineContext
        // The new Job is a child of the apply context's job, so cancelling that job also cancels
        // this scope. The supplied context is added last, so its elements override earlier ones.
        return CoroutineScope(applyContext + Job(applyContext[Job]) + coroutineContext)
    }
}

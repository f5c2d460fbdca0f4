/*
 * Builds the generic error dialog for an API error, repeats a suspend task on a fixed delay while
 * its coroutine is active, and resolves a named call against a script scope. repeatWhileActive
 * starts each run of the task through the private invoke extension.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.quote.PeriodicRefreshTask
import kotlinx.coroutines.delay
import unnamed.ScriptScope as Environment
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.isActive

/**
 * Reload text appears only with a reload callback and cancel text with either callback, but both
 * actions are always built, even when no button shows.
 */
internal fun buildErrorDialog(apiError: ApiError2): ErrorDialogModel =
    ErrorDialogModel(
        title = ResourceText.getString(R.string.core_common_error_generic_title),
        message = ResourceText.getString(R.string.core_common_error_generic_message),
        confirmButtonText = if (apiError.reloadCallback != null) ResourceText.getString(R.string.core_common_error_generic_reload_button) else null,
        dismissButtonText = if (apiError.reloadCallback != null || apiError.cancelCallback != null) ResourceText.getString(R.string.core_common_cancel_button) else null,
        reloadCallback = ReloadAction(apiError = apiError),
        cancelCallback = CancelAction(apiError = apiError)
    )

/** Waits [delay] and then runs [block], for as long as the calling coroutine is active. */
suspend fun repeatWhileActive(
    delay: Long,
    block: PeriodicRefreshTask) {
    while (coroutineContext.isActive) {
        delay(delay)
        // A task that finishes without suspending returns at once; otherwise the loop goes on only
        // when the task resumes it, so runs never overlap.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> block.invoke(continuation) }
    }
}

/** The compiled call of a suspend block with its continuation: the library's start, which returns COROUTINE_SUSPENDED or the result. */
private fun PeriodicRefreshTask.invoke(continuation: Continuation<Unit>): Any? =
    startCoroutineUninterceptedOrReturn(continuation)

fun callFunction(
    scope: Environment,
    call: FunctionCall,
    context: ExecutionContext,
    arguments: ArrayList<TypeValue>
): TypeValue {
    val cam = call.name
    // A name the scope defines wins over the built-in, so a scope property named hasOwnProperty
    // that is a DataType is executed instead.
    if (scope.hasProperty(cam)) {
        val resolvedType = scope.lookupType(cam)
        if (resolvedType !is DataType) {
            throw IllegalArgumentException("$cam is not a function")
        }
        return resolvedType.execute(context, arguments)
    }
    // The only built-in function available when the scope does not define the name
    if ("hasOwnProperty" != cam) {
        throw IllegalArgumentException("Object has no function $cam")
    }
    ArgumentChecks.requireCount(1, "hasOwnProperty", arguments)
    val key = arguments[0]
    // The single argument is evaluated first, so hasOwnProperty("x") yields TRUE exactly when the
    // scope has a property x.
    val exists = scope.hasProperty(context.evaluator.evaluate(context, key).asString())
    return if (exists) TypeValue.TRUE else TypeValue.FALSE
}

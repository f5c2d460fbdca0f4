/*
 * Coroutine body that marks the owner's state as submitting, then runs FetchValueCoroutine on the
 * repository through IoDispatcher.shared. On success it writes the returned string into the plugin
 * core's pairingCode. Any failure other than cancellation shows the error body's title, or a
 * fallback resource string. label drives two steps: 0 on first entry and 1 after the suspended
 * fetch resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class SubmitSuspendLambda3(
    val owner: PairViewModel,
    continuation: Continuation<in SubmitSuspendLambda3>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SubmitSuspendLambda3(owner, completion as Continuation<in SubmitSuspendLambda3>)
        lambda.scope = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        // Each invoke builds a fresh instance for the given scope and starts it at label 0.
        return (create(first, second as Continuation<*>) as SubmitSuspendLambda3).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                obj.getOrThrow()
                owner.state.isSubmitting.setValue(true)
            }
            1 -> Unit
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Cancellation is rethrown; any other failure is kept as the result
        val result: Result<Any?> = try {
            val value: Any?
            if (label == 0) {
                val repository = owner.repository
                // label becomes 1 before the call, so a later resumption skips the setup and reads
                // the fetched value from obj.
                label = 1
                value = CoroutineBuilders.withCoroutineContext(
                    IoDispatcher.shared,
                    FetchValueCoroutine(repository),
                    this,
                )
                if (value === coroutineSuspended) {
                    return coroutineSuspended
                }
            } else {
                // A failed fetch makes getOrThrow throw here, and the catch turns that into a
                // failure result.
                value = obj.getOrThrow()
            }
            Result.success(value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.isSuccess) {
            val code = result.getOrNull() as String?
            CraftsmenPlugin.core().pairingCode.update(code)
        }
        val exceptionOrNull = result.exceptionOrNull()
        if (exceptionOrNull != null) {
            val errorResponse = (exceptionOrNull as? ApiErrorException)?.body
            val title = errorResponse?.title ?: AppResources.getString(2131951899)
            CorePluginMessages.showText(title)
        }
        // Runs after both success and failure, but not after cancellation, which has already left
        // the function.
        owner.state.isSubmitting.setValue(false)
        return Unit
    }
}

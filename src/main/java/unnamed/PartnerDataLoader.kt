/*
 * Coroutine state machine that passes two things to c31.b: the customer info from
 * CraftsmenPlugin's customer repository, and a new SelectedItemStateUpdater for owner. It then
 * waits for that call to finish. invoke builds a fresh instance through create and runs
 * invokeSuspend. label 0 starts the call, and label 1 handles the resume after a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class PartnerDataLoader(
    private val owner: PartnerViewModel,
    completion: Continuation<PartnerDataLoader>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PartnerDataLoader(owner, completion as Continuation<PartnerDataLoader>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as PartnerDataLoader).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val isSuspended = COROUTINE_SUSPENDED
        return when (label) {
                0 -> {
                    result.throwOnFailure()
                    // Set before the call so that a later resume lands in the finished branch and
                    // does not start the call a second time.
                    label = 1
                    // If c31.b suspends, the marker goes back to the caller and the work ends in
                    // branch 1; if it does not suspend, the coroutine ends at once with Unit.
                    if (c31.b(
                            CraftsmenPlugin.instance.component().customerRepository.customerInfo(),
                            SelectedItemStateUpdater(
                                owner = owner,
                                completion = null
                            ),
                            this
                        ) == isSuspended) return isSuspended
                    Unit
                }

                // Resumed after the call: rethrows a failure, otherwise finishes.
                1 -> {
                    result.throwOnFailure()
                    Unit
                }

                else -> {
                    // Reached only when resumed at a label other than 0 or 1.
                    error(message = "call to 'resume' before 'invoke' with coroutine")
                }
            }
    }

}

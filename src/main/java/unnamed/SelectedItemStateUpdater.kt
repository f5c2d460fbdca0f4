/*
 * Suspend lambda whose first argument is a nullable CustomerInfo. It sets
 * owner.uiState.value.settingEntries to whether that info has more than one item. create stores
 * the argument in item and invokeSuspend reads it back, so invoke must go through create. Null
 * info or null items count as empty, giving false; two items give true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SelectedItemStateUpdater(
    val owner: PartnerViewModel,
    completion: Continuation<SelectedItemStateUpdater>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    var item: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val updater = SelectedItemStateUpdater(owner, completion as Continuation<SelectedItemStateUpdater>)
        updater.item = value
        return updater
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CustomerInfo?, p2 as Continuation<*>) as SelectedItemStateUpdater).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        result.throwOnFailure()
        val info: CustomerInfo? = item as CustomerInfo?
        (owner.uiState.value
            .settingEntries
        ).value = (info?.items ?: emptyList()).size > 1
        return Unit
    }

}

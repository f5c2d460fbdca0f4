package unnamed

import kotlinx.coroutines.CoroutineScope

/** Shows the flexible-update dialog of [update] in the scope it is launched in. */
class ShowUpdateDialogAction(private val update: UpdateState.ShowDialogState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SuspendInvokeLambda2(update).invokeSuspend()
}

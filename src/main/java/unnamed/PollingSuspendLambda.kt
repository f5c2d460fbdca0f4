package unnamed

internal class PollingSuspendLambda(
    val owner: RequestsViewModel
) : suspend (id0) -> Unit {

    override suspend fun invoke(scope: id0) {
        // Ignores the scope argument and calls reloadAll(true) on every invocation.
        owner.reloadAll(true)
    }
}

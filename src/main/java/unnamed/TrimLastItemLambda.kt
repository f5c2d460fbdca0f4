package unnamed

/**
 * With an empty host the index passed is -1.
 */
class TrimLastItemLambda(private val host: XN1) : suspend (id0) -> Unit {
    override suspend fun invoke(scope: id0) {
        val i = host.itemCount() - 1
        XN1.k(host, i)
    }
}

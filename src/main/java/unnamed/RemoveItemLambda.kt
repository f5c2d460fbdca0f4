package unnamed

internal class RemoveItemLambda(
    val holder: gO1,
    val key: Any
) : Function1<XC0, jO1> {
    override operator fun invoke(scope: XC0): jO1 {
        // The key is removed from holder.c before the result is built.
        holder.c.remove(key)
        return jO1(holder, key)
    }
}

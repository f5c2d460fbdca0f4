package unnamed

internal class RemoveItemLambda(
    val holder: ComposableSaveableHolder,
    val key: Any
) : Function1<XC0, jO1> {
    override operator fun invoke(scope: XC0): jO1 {
        // The key is removed from holder.registeredKeys before the result is built.
        holder.registeredKeys.remove(key)
        return jO1(holder, key)
    }
}

/*
 * A Job2 that yields a value, read directly or awaited by suspending.
 */
package unnamed

@SubclassOptInRequired(InternalInheritanceApi::class)
public interface ValueSource<T> : Job2 {
    public suspend fun awaitValue(): T
    public val value: T
}

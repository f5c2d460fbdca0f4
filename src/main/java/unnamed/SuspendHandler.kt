/*
 * Adds to LoaderT2 a suspending handle step that receives a result of type T.
 */
package unnamed

interface SuspendHandler<T> : LoaderT2<T> {
    suspend fun handle(result: T)
}

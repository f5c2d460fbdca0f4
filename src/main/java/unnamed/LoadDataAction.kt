/*
 * Suspending task that ignores its scope and calls the loader's load.
 */
package unnamed

class LoadDataAction(
    val loader: DataLoader
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        loader.load()
    }
}

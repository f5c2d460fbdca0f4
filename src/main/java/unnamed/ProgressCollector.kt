/*
 * Passes a progress value to the animatable's update, run inside the scope's
 * launchCoroutineDefault block.
 */
package unnamed

class ProgressCollector(private val dataSource: Animatable3<Any>) {
    suspend operator fun invoke(scope: CoroutineScopeOwner, progress: Float) {
        scope.launchCoroutineDefault {
            dataSource.update(progress)
        }
    }
}

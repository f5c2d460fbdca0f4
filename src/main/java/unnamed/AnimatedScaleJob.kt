/*
 * Passes the speed fixed at construction to the update call on the repository's state.
 */
package unnamed

class AnimatedScaleJob(private val source: Repository, private val speed: Float) {
    suspend operator fun invoke() {
        source.state.update(speed)
    }
}

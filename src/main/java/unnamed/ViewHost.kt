/*
 * A Density that runs suspend blocks in an AnimationScope.
 */
package unnamed

interface ViewHost : Density {

    suspend fun <R> runInScope(block: suspend AnimationScope.() -> R): R

    fun getViewConfiguration(): MotionTiming
}

/*
 * Suspending action that starts input on the held session holder, passing null.
 */
package unnamed

class OwnerContinuation7(private val owner: ImeSessionHolder) {
    suspend operator fun invoke() = owner.startInput(null)
}

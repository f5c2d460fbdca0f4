/*
 * Suspend callback that ignores its argument and sets the bound photo item's progress bar to GONE,
 * so it takes no layout space.
 */
package unnamed

import android.view.View

internal class HideProgressBarLambda(
    private val binder: PhotoItemBinding
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        binder.progressBar.visibility = View.GONE
    }
}

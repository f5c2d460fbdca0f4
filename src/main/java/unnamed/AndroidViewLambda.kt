/*
 * Holds a View factory, a modifier and an update callback; invoking it inside composition hosts
 * that View through AndroidView.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

internal class AndroidViewLambda<T : View>(
    private val viewProvider: (Context) -> T,
    private val modifier: Modifier,
    private val viewDataFlow: (T) -> Unit
) {
    /**
     * AndroidView creates the View with viewProvider and refreshes it with viewDataFlow.
     */
    @Composable
    operator fun invoke() = AndroidView(
        factory = viewProvider,
        modifier = modifier,
        update = viewDataFlow
    )
}

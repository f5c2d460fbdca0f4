package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

// Hosts the current content in a Box that carries its own semantics node.
internal class ComposableContentLambda5(
    private val content: RecomposeScope2<@Composable () -> Unit>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // mergeDescendants = false gives the content its own semantics node rather than folding it
        // into an ancestor's.
        Box(
            modifier = Modifier.semantics(mergeDescendants = false) { },
            contentAlignment = Alignment.TopStart,
        ) {
            content.value()
        }
    }
}

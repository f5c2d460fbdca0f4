package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** [paddedContent] in the compiled form ThemedContentLambda builds: [content] is the row's compiled content lambda. */
fun PaddedContentLambda(contentPadding: PaddingValues, content: ComposableLambda): @Composable () -> Unit =
    paddedContent(contentPadding) { content.invoke(this, currentComposer, 0) }

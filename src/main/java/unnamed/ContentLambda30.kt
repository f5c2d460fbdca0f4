/*
 * Returns a composable lambda that centers a hint vertically in a full-size column. It draws the
 * animated hint text with a caption-styled line below it, both read from the same state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ComposableState as HintState

@Suppress("FunctionName")
fun ContentLambda30(content: HintState): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 4.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
    ) {
        // Drawn first, so the caption sits beneath it.
        AnimatedHintText(content)
        HintCaption(LocalTypography.current.caption, content)
    }
}

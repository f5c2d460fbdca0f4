/*
 * Builds the composable body of an AnimatedVisibility: a full-width column that animates size
 * changes. The column shows three reject rows through TabContent, each given the same
 * input-enabled flag, spacing and sendReject callback, with 8 dp spacers between them.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Content of an AnimatedVisibility: the first three reject rows followed by spacing.
internal fun rejectRowsContent(
    state: RejectFormState,
    spacing: Float
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Indexes 0 to 2 are read directly, so rejectRowStates needs at least three entries or
        // composing throws.
        TabContent(
            state.rejectRowStates[0],
            state.isInputEnabled,
            spacing,
            state.sendReject
        )
        Spacer(modifier = Modifier.height(8.dp))
        TabContent(
            state.rejectRowStates[1],
            state.isInputEnabled,
            spacing,
            state.sendReject
        )
        Spacer(modifier = Modifier.height(8.dp))
        TabContent(
            state.rejectRowStates[2],
            state.isInputEnabled,
            spacing,
            state.sendReject
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Adds spacing dp after the last 8 dp spacer, so spacing 16 leaves 24 dp below the third
        // row.
        Spacer(modifier = Modifier.height(spacing.dp))
    }
}

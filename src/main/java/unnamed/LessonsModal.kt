/*
 * Shows a title and body text in a lessons bottom sheet whose visibility the caller drives through
 * a shared Boolean. Dismissing the sheet writes false into that Boolean.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LessonsTextBottomSheet(
    title: String,
    text: String,
    showBottomSheet: MutableValue<Boolean>
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // The dismiss lambda is remembered per showBottomSheet, so the same instance is reused across
    // recompositions. The sheet's background comes from the local color scheme.
    LessonsModalBottomSheet(
        containerColor = ColorKeys.localColors.current.background,
        sheetState = sheetState,
        onDismissRequest = remember(showBottomSheet) { { showBottomSheet.value = false } },
        title = title,
        showBottomSheet = showBottomSheet
    ) {
        LessonsModalText(modifier = null, text = text)
    }
}

@Composable
fun LessonsModalText(modifier: Modifier?, text: String) {
    // Text is inset 20dp on each side and followed by 24dp of empty space at the bottom.
    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
        Text(
            text = text,
            style = LocalTypography.current.bodyMedium
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/*
 * Shows a modal bottom sheet while showSheet holds true, with the state's consumer name as a
 * heading and one clickable row per long-press item, separated by dividers. Dismissing and item
 * clicks go through DismissSheet and ModalSheetItemClick, both built around showSheet. The sheet
 * state is remembered outside the condition, so it persists while the sheet is hidden and shown
 * again.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(
    showSheet: MutableValue<Boolean>,
    state: StyledTileState
) {
    // skipPartiallyExpanded makes the sheet open fully, without a half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (showSheet.value) {
        // Keyed on showSheet, so the same dismiss handler is reused across recompositions until a
        // different holder is passed.
        val onDismissRequest = remember(showSheet) {
            DismissSheet(showSheet)
        }
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
            dragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            Column(
                Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = state.consumerName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    color = LocalAppColors.current.primaryText,
                    style = LocalTypography.current.headlineLarge,
                    textAlign = TextAlign.Start
                )
                state.longPressItems.forEachIndexed { index, item ->
                    if (index != 0) {
                        HorizontalDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            color = LocalAppColors.current.dividerColor()
                        )
                    }
                    // Keyed on all three inputs, so the click handler is rebuilt only when the
                    // state, the item or the holder changes.
                    val onClick = remember(
                        state,
                        item,
                        showSheet
                    ) {
                        ModalSheetItemClick(
                            state,
                            item,
                            showSheet
                        )
                    }
                    // The clip comes before throttleClickable, which bounds the click ripple to
                    // the small shape, and the padding after it keeps the 16 dp inside the
                    // clickable area.
                    Text(
                        text = item.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(MaterialTheme.shapes.extraSmall)
                            .throttleClickable(onClick)
                            .padding(16.dp),
                        color = LocalAppColors.current.colorBrandBlueDark,
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
            }
        }

    }
}

/*
 * Shows a bottom sheet with a title and a tappable list of long-press actions, each separated by a
 * divider. The sheet exists in composition only while `showSheet` is true. Dismissing the sheet
 * clears the flag. Tapping an action runs that action's `onClick` and then also clears the flag,
 * which removes the sheet.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun modalSheet(
    showSheet: MutableState<Boolean>,
    state: QuotedTileState,
) {
    // With partial expansion skipped, the sheet opens straight to its fully expanded state.
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )
    // Setting the flag to false removes the ModalBottomSheet from composition, which closes it.
    if (showSheet.value) {
        // The empty `dragHandle` slot removes the default handle.
        ModalBottomSheet(
            onDismissRequest = { showSheet.value = false },
            sheetState = sheetState,
            dragHandle = {},
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = state.title,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.headlineLarge,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                )

                // A divider is drawn before every item except the first. Three items therefore
                // give two dividers, one item gives none, and an empty list shows only the title
                // and the spacer.
                state.longPressItems.forEachIndexed { index, item ->
                    if (index != 0) {
                        HorizontalDivider(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                            color = MaterialTheme.colorScheme.dividerColor,
                        )
                    }
                    // The clip comes before the click modifier, so the click area follows the
                    // extra-small shape. The padding comes after it, so the 16 dp padding is part
                    // of the tappable area.
                    Text(
                        text = item.title,
                        color = MaterialTheme.colorScheme.colorBrandBlueDark,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .clip(MaterialTheme.shapes.extraSmall)
                                .throttleClickable {
                                    // The action runs before the flag is cleared, so it starts
                                    // while the sheet is still in composition.
                                    item.onClick()
                                    showSheet.value = false
                                }.padding(16.dp),
                    )
                }

                // Leaves 24 dp of space under the last item.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

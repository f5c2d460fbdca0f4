/*
 * Shows a modal bottom sheet with no drag handle whose content column starts with a header row: an
 * optional title and a tappable icon that hides the sheet. ModalSheet passes its styling
 * parameters through to ModalBottomSheet and puts SheetContent inside it with the same sheetState,
 * so the icon hides the sheet that contains it. The optional sheetVisible flag is set to false
 * only after the hide coroutine ends with the sheet actually invisible; dismissals through
 * onDismissRequest leave that flag alone.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * The standard top bar for sheets.
 * Displays an optional title and a close icon that hides the sheet, followed by the sheet content.
 *
 * @param title The title of the top bar.
 * @param sheetState The state of the sheet, hidden when the close icon is clicked.
 * @param sheetVisible State to determine if the sheet is visible.
 * @param content The content of the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetContent(
    title: String?,
    sheetState: SheetState,
    sheetVisible: MutableState<Boolean>?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // sheetState.hide() suspends, but click handlers are not coroutines, so they need a scope;
    // this one is tied to SheetContent and is cancelled when it leaves composition.
    val scope = rememberCoroutineScope()
    Column(Modifier) {
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null title draws no text, but the spacer below still pushes the icon to the end of
            // the row.
            title?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            // Pushes the close icon to the end of the row
            Spacer(modifier = Modifier.weight(1f))
            // The icon is the header's only close control, because ModalSheet shows no drag
            // handle.
            Icon(
                painter = painterResource(R.drawable.badge_drag_handle),
                contentDescription = null,
                modifier = Modifier
                    .noRippleClickable(
                        onClick = {
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                // invokeOnCompletion also runs when the hide is cancelled, for
                                // example if the scope goes away mid-animation. Checking isVisible
                                // keeps the flag true unless the sheet really ended up hidden; a
                                // null flag is skipped.
                                if (!sheetState.isVisible) sheetVisible?.value = false
                            }
                        }
                    )
                    .drawWithCache {
                        onDrawWithContent {
                            this@onDrawWithContent.drawContent()
                        }
                    }
                    .padding(4.dp)
                    .size(20.dp),
                tint = Colors.colorSky,
            )
        }
        // Caller content runs in the Column's scope, stacked directly below the header row.
        content()
    }
}

/**
 * A modal bottom sheet without drag handle that shows [SheetContent] with the given title and content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(
    modifier: Modifier = Modifier,
    containerColor: Color,
    contentColor: Color = contentColorFor(containerColor),
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    shape: Shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
    sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth,
    sheetState: SheetState,
    tonalElevation: Dp = BottomSheetDefaults.Elevation,
    contentWindowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    onDismissRequest: () -> Unit,
    title: String?,
    sheetVisible: MutableState<Boolean>?,
    content: @Composable ColumnScope.() -> Unit,
) {
    // onDismissRequest is passed through unchanged and never writes sheetVisible, so callers must
    // update that flag themselves on dismiss.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        sheetMaxWidth = sheetMaxWidth,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        scrimColor = scrimColor,
        dragHandle = null,
        contentWindowInsets = contentWindowInsets,
        properties = properties,
    ) {
        // The same sheetState is passed down so the header icon animates this exact sheet.
        SheetContent(title, sheetState, sheetVisible, content)
    }
}

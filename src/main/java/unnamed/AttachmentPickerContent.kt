/*
 * Shows a vertically centred attachment icon whose click hands selectedItems to
 * pickerState.onPickerClick.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
private fun AttachmentPickerContent(
    selectedItems: CoroutineScope2,
    pickerState: ActionHandler3,
) {
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
    ) {
        // The click lambda is remembered with selectedItems and pickerState as keys, so
        // recomposition reuses it until either changes and an outdated pair is never called.
        ClickableImage(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .withAlpha(180f),
            painter = painterResource(R.drawable.attachment_chat),
            height = 16f,
            width = 20f,
            tag = LocalTheme.current.accent,
            onClick =
                remember(
                    selectedItems,
                    pickerState,
                ) {
                    {
                        // Each click forwards the selectedItems captured when the lambda was
                        // remembered; nothing from the click itself is passed on.
                        pickerState.onPickerClick(
                            selectedItems,
                        )
                    }
                },
        )
    }
}

/*
 * Renders a confirmation dialog body with a bold centered heading, a message, a checkbox and a
 * cancel/OK button row split by dividers. ConfirmationDialog owns the checkbox state as a
 * MutableState and passes that instance to the private button row. The row reads the state only
 * when OK is clicked, so the positive listener gets the checkbox value at click time. Cancel calls
 * its listener with no arguments.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

public final object DialogContent {

    /**
     * Lays out the two actions as equal-weight rectangular text buttons with a 1dp vertical
     * divider between them.
     */
    @Composable
    private fun AlertDialogContent(positiveButtonListener: (Boolean) -> Unit, negativeButtonListener: () -> Unit, dontShowAgain: MutableState<Boolean>) {
        // IntrinsicSize.Min height gives the row a bounded height, so the divider's fillMaxHeight
        // matches the buttons instead of stretching further.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceAround,
        ) {
            // Cancel does not pass on the checkbox state.
            TextButton(
                onClick = { negativeButtonListener() },
                modifier = Modifier.weight(1f),
                shape = RectangleShape,
            ) {
                Text(text = stringResource(android.R.string.cancel))
            }
            VerticalDivider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
            )
            // dontShowAgain.value is read inside the click lambda, so the listener gets the
            // checkbox state at the moment of the click, not the value from the last composition.
            TextButton(
                onClick = { positiveButtonListener(dontShowAgain.value) },
                modifier = Modifier.weight(1f),
                shape = RectangleShape,
            ) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
    }

    /**
     * The caller's modifier comes first, then 32dp horizontal padding, an 8dp rounded clip and the
     * surface background, so the background is drawn inside the clipped rounded shape.
     */
    @Composable
    public fun ConfirmationDialog(modifier: Modifier = Modifier, positiveButtonListener: (Boolean) -> Unit, negativeButtonListener: () -> Unit) {
        // remember keeps the checkbox state across recompositions; it starts unchecked and resets
        // if the dialog leaves composition.
        val dontShowAgain = remember { mutableStateOf(false) }
        Column(
            modifier = modifier
                .padding(horizontal = 32.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.surface),
        ) {
            Column(
                modifier = Modifier.padding(vertical = 18.dp),
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp),
                ) {
                    Text(
                        text = stringResource(2131952491),
                        modifier = Modifier.fillMaxWidth(),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = stringResource(2131952489),
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                Row(
                    modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Toggling only updates the shared state; nothing reaches the listeners until
                    // a button is clicked.
                    Checkbox(
                        checked = dontShowAgain.value,
                        onCheckedChange = { dontShowAgain.value = it },
                    )
                    Text(
                        text = stringResource(2131952493),
                        modifier = Modifier.padding(vertical = 10.dp),
                    )
                }
            }
            HorizontalDivider(thickness = 1.dp)
            // The same MutableState instance is passed, so the button row sees checkbox changes.
            AlertDialogContent(positiveButtonListener, negativeButtonListener, dontShowAgain)
        }
    }


}

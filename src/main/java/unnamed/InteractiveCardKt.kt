/*
 * Composable card for changing the account avatar. A throttled click passes the state holder and a
 * callback to ValidationAction2. That callback casts its argument to FileChooserContract.Config
 * and launches the chooser, whose result goes to LauncherResultHandler. The holder's message is
 * shown only when it is not empty, and a spinner is shown while isLoading is true.
 */
@file:JvmName("InteractiveCardKt")

package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun InteractiveCard(stateHolder: BookingDetailsOptionsState) {
    // The result handler is remembered with stateHolder as its key, so it is created again only
    // when a different holder is passed. The contract comes from ApplyStopWalkingClickListener(0).
    val launcher = rememberLauncherForActivityResult(
        ApplyStopWalkingClickListener(0),
        remember(stateHolder) { LauncherResultHandler(stateHolder) }
    )
    // The click action is remembered with both the holder and the launcher as keys, so its
    // callback always uses the current launcher. Passing anything but a Config to that callback
    // throws ClassCastException.
    CardSection(
        modifier = Modifier.fillMaxWidth()
            .throttleClickable(remember(stateHolder, launcher) { ValidationAction2(stateHolder, ResultCallback2 { launcher.launch(it as FileChooserContract.Config) }) }),
        message = stateHolder.message.value,
        showMessage = stateHolder.message.value.isNotEmpty(),
        content = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Avatar tile, spacer and texts sit together on the left, and SpaceBetween pushes
                // the spinner to the right edge.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Height 48 dp minus 8 dp of padding above and below leaves 32 dp, and
                    // aspectRatio(1f) makes the tile a 32 dp square.
                    Card(
                        modifier = Modifier.height(48.dp).padding(vertical = 8.dp).aspectRatio(1f),
                        shape = MaterialTheme.shapes.small,
                        border = appCardBorder(),
                        colors = appCardColors()
                    ) {
                        // Decorative placeholder icon, so it has no content description.
                        Icon(Icons.Filled.Person, contentDescription = null)
                    }
                    Spacer(Modifier.width(8.dp))
                    Column {
                        // Title in the secondary colour, above two smaller description lines.
                        Text(
                            stringResource(R.string.account_functions_change_avatar_title),
                            color = MaterialTheme.colorScheme.secondary6,
                            style = MaterialTheme.typography.titleMedium
                        )
                        Text(
                            stringResource(R.string.account_functions_account_avatar_special_description),
                            color = MaterialTheme.colorScheme.tertiary6,
                            style = MaterialTheme.typography.bodySmall
                        )
                        Text(
                            stringResource(R.string.account_functions_account_avatar_description),
                            color = MaterialTheme.colorScheme.tertiary6,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // Trailing gap so the texts keep 8 dp of space before the spinner.
                    Spacer(Modifier.width(8.dp))
                }
                // Reads isLoading here, so the spinner fades in and out as that value changes.
                AnimatedVisibility(visible = stateHolder.isLoading.value) {
                    CircularProgressIndicator()
                }
            }
        }
    )
}

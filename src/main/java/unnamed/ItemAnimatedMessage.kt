/*
 * Two composables draw rows of the messenger's list: a padded message text, and a full-width date
 * divider showing its day in the system zone.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** One message of the messenger's list (ListSection): its text. */
@Composable
fun ItemAnimatedMessage(message: MessageLocal) {
    // A null body shows as empty text, so the row still takes its padding.
    Text(
        message.body.orEmpty(),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** A date divider of the messenger's list (ListSection): the day of [date], centred (dd.MM.yyyy). */
@Composable
fun ItemAnimatedDate(date: DateUiItem) {
    // The box fills the width, which lets the centre alignment centre the date horizontally.
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The formatter is built anew on each composition; the pattern pads day and month to two
        // digits, and the system zone decides which day is shown.
        Text(
            DateTimeFormatter.ofPattern("dd.MM.yyyy").withLocale(Locale.GERMANY)
                .withZone(ZoneId.systemDefault()).format(date.createdAt),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

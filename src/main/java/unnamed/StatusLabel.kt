package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A certificate status, under the name the certificate screens give the chip type. */
typealias StatusType = ChipsType

/**
 * The status chip of a certificate or service row: its caption on a small filled shape, as
 * [StatusLabels.CaptionText] draws it (padded 6dp at the sides, 1dp at the top, 3dp at the bottom).
 * Rejected, accepted and expired take the label colour, missing the alternate one, in review the
 * fixed gray (StatusLabels' captions and colours per status).
 */
@Composable
fun StatusLabel(statusType: ChipsType) {
    val colors = ColorKeys.colorsLocalKey.current
    val (text, color) = when (statusType) {
        ChipsType.DECLINE -> stringResource(R.string.status_label_rejected) to ColorValueReaders.getLabelColor(colors)
        ChipsType.INCOMPLETE -> stringResource(R.string.status_label_missing) to ColorValueReaders.getAlternateLabelColor(colors)
        ChipsType.ACTIVE -> stringResource(R.string.status_label_accepted) to ColorValueReaders.getLabelColor(colors)
        ChipsType.CHECKING -> stringResource(R.string.status_label_in_review) to Color(CraftsmenColors.colorGray.toULong())
        ChipsType.EXPIRED -> stringResource(R.string.status_label_expired) to ColorValueReaders.getLabelColor(colors)
    }
    Box(
        modifier = Modifier
            .clip(MaterialTheme.shapes.small)
            .background(color)
            .padding(horizontal = 6.dp)
            .padding(top = 1.dp, bottom = 3.dp),
    ) {
        Text(
            text = text,
            color = ColorValueReaders.getLabelTextColor(colors),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

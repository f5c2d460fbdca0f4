package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * One reason row of the reject sheet (rejectRowsContent): the option's icon and title in a bordered row of [height],
 * drawn as the sheet's collapsed "other reason" row (ExpandableImageRow). A click sends the option's reason
 * ([sendReject], as SelectOptionAction does); the row takes no clicks while the reason input is shown ([inputEnabled]).
 */
@Composable
fun TabContent(
    option: RejectOption,
    inputEnabled: MutableState<Boolean>,
    height: Float,
    sendReject: (ReportReason) -> Unit,
) {
    val colors = AppColorLocals.localColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .border(1.dp, colors.borderColor, ShapeLocals.localShapes.current.medium)
            .clickable(enabled = !inputEnabled.value) { sendReject(option.reasonValue) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(option.iconRes),
            contentDescription = null,
            modifier = Modifier.padding(start = 12.dp).size(48.dp),
            colorFilter = ColorFilter.tint(colors.contentColor),
        )
        Spacer(Modifier.width(16.dp))
        Text(
            text = stringResource(option.titleRes),
            modifier = Modifier.padding(end = 8.dp).fillMaxWidth(),
            color = colors.contentColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TypographyLocals.localTypography.current.optionTextStyle,
        )
    }
}

/*
 * Builds an information panel from an InfoState whose fields are read through value. InfoSummary
 * forms one centered summary string from a formatted string resource, the email value and a suffix
 * chosen by count. InfoContent stacks a top-rounded column holding an optional loading label, the
 * single-line title, a quota card wired to a remembered click handler, the summary, an attachment
 * preview shown only when count is positive, and a closing divider. Reading the values inside
 * these composables ties recomposition to changes in those states.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun InfoSummary(
    info: InfoState
) {
    // 构造摘要文本。
    val firstArg = info.firstArg.value
    val secondArg = info.secondArg.value
    // The resource is formatted with firstArg and secondArg as its two arguments.
    val pureUploadText = stringResource(2131952211, firstArg, secondArg)
    val vaultName = info.email.value
    val count = info.count.value
    // The email value is joined onto the formatted text to form the part shared by every count
    // case.
    val baseSummary = StringUtil.join(pureUploadText, vaultName)
    // The suffix depends on count: 1 appends the fixed single suffix, 3 appends the plural suffix
    // formatted with 3, and 0 or a negative count leaves the base text unchanged.
    val summary = if (count == 1) {
        val linkSuffix = stringResource(2131952214)
        baseSummary + linkSuffix
    } else if (count > 1) {
        val multiLinkSuffix = stringResource(2131952209, count)
        baseSummary + multiLinkSuffix
    } else {
        // 其他情况不追加后缀。
        baseSummary
    }
    Row(
        modifier = Modifier.padding(
            horizontal = 16.dp
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = summary,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun InfoContent(
    state: InfoState, onInfoClicked: () -> Unit
) {
    // 顶部标题文本。
    val headerText = state.title.value
    // The value returned by getRegularSpacing is used below as the column's background color.
    val regularSpacing = LocalTheme.current.getRegularSpacing()
    // The clip gives 8dp rounded top corners and square bottom corners. Because it is applied
    // before the background, the RectangleShape fill is cut to that rounded outline.
    Column(
        modifier = Modifier.fillMaxWidth().clip(
            RoundedCornerShape(
                topStart = 8.dp,
                topEnd = 8.dp,
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            )
        ).background(
            color = regularSpacing, shape = RectangleShape
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val dropdownState = LocalDropdownState.current
        // While loading, a LabelText at 14sp takes the top slot. Otherwise a 10dp spacer holds the
        // gap.
        if (state.loading.value) {
            LabelText(null, null, 14.sp)
        } else {
            Spacer(modifier = Modifier.height(10.dp))
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is limited to one line and ends in an ellipsis when it is too long.
            Text(
                text = headerText,
                color = LocalTheme.current.titleColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.current.bodyLarge
            )
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            // Keyed on both inputs, so the handler is rebuilt only when the dropdown state or the
            // callback changes. A stable action is then passed to the quota card.
            val infoAction = remember(dropdownState, onInfoClicked) {
                InfoClickHandler(dropdownState, onInfoClicked)
            }
            QuotaWidgets.QuotaCard(state, infoAction)
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            InfoSummary(info = state)
            // Uses the same positive-count test as the summary's suffixes. The spacer sits inside
            // the branch so no extra gap remains when the preview is hidden.
            if (state.count.value > 0) {
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
                AttachmentPreviewPanel.show(
                    state.attachment, state.quoteFiles, state.onAttach
                )
            }
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            HorizontalDivider()
        }
    }
}

/*
 * Compose pieces for a profile overview header. MessageHeader shows MessageBody's title and
 * description, a flow row of chips and up to two trailing icons. MessageCard draws a badge label,
 * and CaptionText draws text on a rounded colored background. The icons come from Header3
 * extension properties: the action icon appears when shareUrl is set and opens the system share
 * sheet. The link icon appears when editUrl is set and hands that link to onUrlAction.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle

/**
 * Draws the badge label on one line at 10sp with 0.3em letter spacing. Whether the badge has a
 * tint is passed as the conditionalClickable flag.
 */
@Composable
fun MessageCard(
    modifier: Modifier = Modifier,
    data: ProfileOverviewBadge
) {
    val badge = data
    Row(modifier = modifier) {
        LinkText(
            modifier = Modifier.conditionalClickable(badge.tint != null) {

            }.padding(6.dp),
            text = badge.label,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall.copy(
                fontSize = 10.sp,
                letterSpacing = 0.3.em
            )
        )
    }
}

/**
 * The text column takes weight 1f, so it fills the width the fixed-size trailing icons leave free.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MessageHeader(
    modifier: Modifier,
    item: Header3,
    onUrlAction: (String) -> Unit
) {
    // The header under the name its caller (ProfileTabItemHost) passes it by.
    val header = item
    Column(modifier = modifier) {

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier.weight(1f)
            ) {
                MessageBody(modifier = Modifier.wrapContentWidth(Alignment.Start), header = header)

                FlowRow(
                    modifier = Modifier.padding(top = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    FlowRowContent(
                        header = header,
                        onUrlAction = onUrlAction
                    )
                }
            }

            // The share icon is drawn only when action is non-null, which holds only when shareUrl
            // is set. A tap runs that action.
            if (header.action.isNotNull()) {
                Spacer(modifier = Modifier.width(16.dp))
                Icon(
                    painter = painterResource(2131231384),
                    contentDescription = null,
                    modifier = Modifier.width(16.dp).height(20.dp).composedClickable {
                        header.action?.invoke()
                    }
                )
            }

            // The link icon is drawn only when editUrl is set, 38dp after whatever precedes it. A
            // tap passes the link to onUrlAction.
            if (header.url.isNotNull()) {
                Spacer(modifier = Modifier.width(38.dp))
                Icon(
                    painter = painterResource(2131231382),
                    contentDescription = null,
                    modifier = Modifier.composedClickable {
                        header.url?.let(onUrlAction)
                    }
                )
            }
        }
    }
}

/**
 * The background is applied before the padding, so the rounded color also covers the 10dp of
 * horizontal padding around the text.
 */
@Composable
fun CaptionText(
    modifier: Modifier,
    text: String,
    color: Color
) {
    Text(
        text = text,
        modifier = modifier.background(color, RoundedCornerShape(10.dp)).padding(horizontal = 10.dp),
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * The title is bold and cut with an ellipsis after two lines. The description line is drawn only
 * when isNotNullOrBlank holds for it.
 */
@Composable
fun MessageBody(modifier: Modifier, header: Header3) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = header.title,
            color = LocalTheme.current.onSurface,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.titleMedium
        )

        if (header.description.isNotNullOrBlank()) {
            Text(
                text = header.description,
                modifier = Modifier.padding(top = 4.dp),
                color = LocalTheme.current.secondaryTextColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}

/** The badge label: [text] in [style], cut with an ellipsis after [maxLines] lines. */
@Composable
private fun LinkText(modifier: Modifier, text: String, maxLines: Int, style: TextStyle) =
    Text(text = text, modifier = modifier, maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = style)

/**
 * The header's chips (rating, caption, badge): the FlowRowContent block for [header] drawn in this
 * flow row, its taps handed to [onUrlAction].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.FlowRowContent(header: Header3, onUrlAction: (String) -> Unit) {
    val rowScope = this
    // The adapter is keyed on the row scope, so it is rebuilt only when that scope instance
    // changes. It forwards weight and align to FlowRowScope, so the chips code can size and align
    // items through FlowScope alone.
    val scope = remember(rowScope) {
        object : FlowScope {
            override fun Modifier.weightModifier(weight: Float, fill: Boolean): Modifier =
                with(rowScope) { weight(weight, fill) }

            override fun Modifier.alignModifier(alignment: Alignment.Vertical): Modifier =
                with(rowScope) { align(alignment) }
        }
    }
    // The named arguments flowState and onInputChanged resolve to a different FlowRowContent
    // declaration than this function. Its result is invoked with the adapter scope to draw the
    // chips.
    FlowRowContent(flowState = header, onInputChanged = onUrlAction).invoke(scope)
}

/** Whether this value is set. */
private fun Any?.isNotNull(): Boolean = this != null

/**
 * The link behind the header's link icon: its edit page ([HeaderSection.editUrl]), opened through
 * onUrlAction as the other overview sections open their editUrl.
 */
private val Header3.url: String? get() = editUrl

/**
 * The header's action icon: shares the profile's public link ([HeaderSection.shareUrl]) through
 * the system share sheet; null (no icon) when the profile has no share link.
 */
private val Header3.action: (() -> Unit)?
    get() = shareUrl?.let { link -> { shareProfileLink(link) } }

/** Opens the share sheet for [link] from the current activity; nothing happens without one. */
private fun shareProfileLink(link: String) {
    // With no current activity, the share sheet is not opened and the tap does nothing.
    val activity = currentActivity() ?: return
    val send = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
        putExtra(android.content.Intent.EXTRA_TEXT, link)
        type = "text/plain"
    }
    // Any failure to start the chooser is caught and ignored, so the tap never throws.
    runCatching { activity.startActivity(android.content.Intent.createChooser(send, null)) }
}

/*
 * Draws one job card in a list. The card has a chip that only direct jobs show, a favourite marker
 * that animates in beside the person's name, and a row of tags with a relative last-update time.
 * Below that comes the service subtitle. The whole column reacts to click and long click, and a
 * translucent layer dims rejected jobs. Each text row uses the same start indent, so they line up
 * under the name.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun JobItemCard(modifier: Modifier, item: JobItem, onClick: () -> Unit, onLongClick: () -> Unit) {
    // The 4 dp top indent is also reused as the start gap before the date text.
    val startIndent = 16.dp
    val endIndent = 16.dp
    val topIndent = 4.dp
    // The outer Box exists so the rejected-job overlay can be stacked on the column and sized to
    // it with matchParentSize.
    Box(modifier = modifier.then(Modifier.fillMaxWidth().wrapContentHeight())) {
        // The click handlers come before the padding, so the padded area is also clickable. The
        // bottom padding reuses the 16 dp end indent.
        Column(
            Modifier
                .background(LocalSemanticColors.current.backgroundColor)
                .fillMaxWidth()
                .combinedClickable(onClick = onClick, onLongClick = onLongClick)
                .padding(end = endIndent, bottom = endIndent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null pairOrigin counts as not direct. The check is a substring match, so any
            // origin containing "direct" shows the chip.
            val isDirect = item.pairOrigin?.contains("direct") == true
            // The chip keeps its space in the layout and is only hidden for non-direct jobs
            PlaceholderText(
                text = stringResource(R.string.portal_jobs_agent_skeleton_chip),
                modifier = Modifier.alpha(if (isDirect) 1f else 0f),
            )
            Row(
                modifier = Modifier.padding(start = startIndent).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A damping ratio of 0.2 makes the marker overshoot and bounce when a job becomes
                // favoured. The exit uses the default damping with lower stiffness, so it shrinks
                // without bouncing.
                AnimatedVisibility(
                    visible = item.favored,
                    modifier = Modifier.padding(end = 8.dp),
                    enter = scaleIn(animationSpec = spring(dampingRatio = 0.2f, stiffness = 1500f)),
                    exit = scaleOut(animationSpec = spring(stiffness = 400f)),
                ) {
                    Box(modifier = Modifier.size(24.dp).background(Color.Red))
                    Box(modifier = Modifier.size(24.dp))
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // Null and empty parts are dropped before joining, so no stray spaces appear. For
                // example, an empty first name with "Meyer" gives "Meyer", and two missing parts
                // give "".
                val nameText =
                    listOfNotNull(item.firstName, item.lastName).filter { it.isNotEmpty() }.joinToString(" ")
                // weight(1f) gives the name all width left beside the marker. animateContentSize
                // smooths the resize when that width or the line count changes.
                TextComposable(
                    text = nameText,
                    modifier = Modifier.weight(1f).animateContentSize(),
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalTypography.current.bodyLarge,
                )
            }
            Row(modifier = Modifier.fillMaxWidth().padding(start = startIndent, top = topIndent)) {
                // The tags take the remaining width and wrap onto new lines, so the date text
                // always stays at the row's end.
                FlowRow(modifier = Modifier.weight(1f)) {
                    JobItemTags(item)
                }
                // A null or unparsable updatedAt yields null, and the text below falls back to "".
                // The first matching branch wins: today shows a date, yesterday a localized word,
                // and the last week a weekday name. Anything older shows a date with time.
                val updatedAtText = item.updatedAt?.let { dateValue -> parseInstantOrNull(dateValue) }?.let { instant ->
                    when {
                        isToday(instant) -> formatIsoDate(instant)
                        isYesterday(instant) -> stringResource(R.string.portal_jobs_date_yesterday)
                        isWithinLastWeek(instant) -> dayOfWeekName(instant)
                        else -> formatIsoDateTime(instant)
                    }
                }
                TextComposable(
                    text = updatedAtText ?: "",
                    modifier = Modifier.padding(start = topIndent),
                    color = LocalSemanticColors.current.secondaryTextColor,
                    maxLines = 1,
                    style = LocalTypography.current.bodySmall,
                )
            }
            // The 20 dp minimum height keeps space for the subtitle even when it is null or empty,
            // so cards stay aligned.
            TextComposable(
                text = item.serviceSubtitle ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 20.dp)
                    .padding(start = startIndent, top = topIndent),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = LocalTypography.current.labelLarge,
            )
        }
        // Rejected jobs are dimmed by a translucent overlay over the whole card
        if (item.jobGlobalState == "rejected") {
            // The background colour is drawn over the content at 0.6 alpha. Using matchParentSize
            // covers the whole card without changing its measured size.
            Box(
                modifier = Modifier
                    .background(SolidColor(LocalSemanticColors.current.backgroundColor), alpha = 0.6f)
                    .matchParentSize()
            )
        }
    }
}

/*
 * Renders one dispatched event as a tappable card in Compose. The card shows a timestamp header
 * with optional labels, the event name and description, and an expandable list of the event URL's
 * query parameters. EventItem parses those parameters once per composition and keeps a remembered
 * expanded flag. ExpandToggle flips that flag through a callback and rotates its icon to match.
 */
@file:JvmName("EventItemKt")

package unnamed

import unnamed.R as APR

import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * onClick fires for taps anywhere on the card; expanding the parameter list is handled separately
 * by the toggle's own click handler.
 */
@Composable
fun EventItem(modifier: Modifier, event: DispatchedEvent, onClick: () -> Unit) {
    // The item starts collapsed; remember keeps the flag across recompositions, but the flag
    // resets when the item leaves composition.
    var expanded by remember { mutableStateOf(false) }

    // Parsing der Query Parameter
    val queryParams = event.url?.let { url ->
        val uri = Uri.parse(url)
        // queryParameterNames is a set, so a repeated name appears once, paired with its first
        // value, and a null value becomes "". For example "?a=1&deviceoutput=app&b=2" yields
        // [(a,"1"),(b,"2")]; a null url yields an empty list, which hides both the toggle and the
        // details.
        uri.queryParameterNames.map { it to (uri.getQueryParameter(it) ?: "") }
            .filterNot { (key, value) -> key == "deviceoutput" && value == "app" } // <-- hier wird "deviceoutput=app" wegfiltert
    } ?: emptyList()

    // animateContentSize animates the height change when the parameter list opens or closes.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .animateContentSize()
            .background(MaterialTheme.colorScheme.surface)
            .clickable {
                onClick()
            }
    ) {
        // The stored colour is converted with toInt() for Color(Int), so it is read as ARGB; a
        // null colour falls back to surface. It is then drawn at 15% alpha over the surface
        // background, e.g. 0xFFFF0000 gives a faint red tint.
        val bgColor = event.bgColor?.let { Color(it.toInt()) } ?: MaterialTheme.colorScheme.surface
        Column(modifier = Modifier.background(bgColor.copy(alpha = 0.15f))) {
            // weight(1f) gives the timestamp all leftover width, so the optional labels and the
            // toggle sit at the right end in this fixed order.
            Row {
                Text(
                    text = formatTimestamp(event.timestamp),
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .padding(start = 8.dp),
                    fontSize = 8.sp,
                    style = MaterialTheme.typography.titleMedium
                )
                // Each label is shown only when hasText accepts its value; toString() turns
                // non-String values into display text.
                if (hasText(event.pluginId)) {
                    Text(
                        text = event.pluginId.toString(),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 4.dp),
                        fontSize = 8.sp,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
                if (hasText(event.environment)) {
                    Text(
                        text = event.environment.toString(),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 4.dp),
                        fontSize = 8.sp,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
                if (hasText(event.source)) {
                    Text(
                        text = event.source,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 4.dp),
                        fontSize = 8.sp,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
                if (hasText(event.stack)) {
                    Text(
                        text = event.stack.toString(),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 4.dp),
                        fontSize = 8.sp,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
                if (hasText(event.tag)) {
                    Text(
                        text = event.tag.toString(),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 4.dp),
                        fontSize = 8.sp,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
                // The toggle appears only when there is something to expand.
                if (queryParams.isNotEmpty()) {
                    ExpandToggle(expanded) { expanded = !expanded }
                }
            }

            Text(
                text = event.name,
                modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.titleLarge
            )

            val description = event.description
            // trimIndent strips the common leading indent of all lines, then trim drops the
            // surrounding whitespace.
            if (!description.isNullOrEmpty()) {
                Text(
                    text = description.toString().trimIndent().trim(),
                    modifier = Modifier.padding(start = 8.dp, top = 4.dp),
                    fontSize = 10.sp,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            Spacer(Modifier.height(4.dp))

            // The empty check repeats here so that a list that became empty draws nothing, even if
            // expanded stayed true.
            if (expanded && queryParams.isNotEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 4.dp, end = 4.dp, bottom = 4.dp)
                ) {
                    // Each key is drawn bold, with its value indented beneath it and cut to at
                    // most two lines.
                    queryParams.forEach { (key, value) ->
                        Text(
                            text = key,
                            modifier = Modifier.padding(top = 4.dp),
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 8.sp,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall
                        )
                        Text(
                            text = value,
                            modifier = Modifier.padding(start = 4.dp, top = 2.dp),
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 8.sp,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
            // A 1 dp rule closes every item; its colour comes from the background modifier.
            Divider(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.dividerColor)
                    .fillMaxWidth()
                    .height(1.dp)
            )
        }
    }
}

@Composable
fun ExpandToggle(expanded: Boolean, onToggle: () -> Unit) {
    // The angle animates between 0 and 180 degrees over 200 ms, so the icon flips over while
    // expanded.
    val animProgress by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "ExpandedIconAnimation",
        animationSpec = tween(
            durationMillis = 200,
            easing = MotionEasings.DEFAULT_CURVE
        )
    )

    // Clipping before rotate and clickable confines the press ripple to a rounded shape with
    // corners at 12 percent of the size, turning with the icon.
    val clickableModifier = Modifier
        .clip(RoundedCornerShape(12))
        .rotate(animProgress)
        .clickable { onToggle() }

    Image(
        painter = painterResource(APR.drawable.bg_accordeon),
        contentDescription = "",
        modifier = clickableModifier,
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
    )
}

/*
 * Helpers for a LazyList builder; each call appends exactly one item. One draws a fixed-height
 * text bar, and the other puts a title above content supplied by the caller. Both read colours
 * from LocalTheme inside the item lambda, so the colours come from the theme in place when that
 * item is composed.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Adds a 52 dp, full-width row with the primary theme background and a 1 dp separator line at top
 * and bottom. It holds the text vertically centred and start-aligned.
 */
internal fun LazyListScope.addTextItem(text: String) {
    item {
        Row(
            modifier = Modifier
                .height(52.dp)
                .fillMaxWidth()
                .background(
                    color = LocalTheme.current.backgroundPrimary,
                    shape = RectangleShape
                )
                .edgeBorders(
                    top = EdgeBorder(1.dp, LocalTheme.current.separator),
                    bottom = EdgeBorder(1.dp, LocalTheme.current.separator)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, end = 8.dp),
                color = LocalTheme.current.contentOnPrimary,
                text = text,
                textAlign = TextAlign.Start
            )
        }
    }
}

/**
 * Adds a single item, in which ListItemRenderer places headerText above the caller's content.
 */
internal fun LazyListScope.addHeaderItem(
    headerText: String,
    content: @Composable () -> Unit
) {
    // A bare Modifier is passed because ListItemRenderer adds fillMaxWidth itself, so every header
    // item spans the full width.
    val modifier = Modifier
    item {
        ListItemRenderer(modifier, content, headerText)
    }
}

/** A showcase entry: its title above the sample, in the text item's colour and leading padding. */
@Composable
internal fun ListItemRenderer(modifier: Modifier, content: @Composable () -> Unit, headerText: String) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 8.dp),
            color = LocalTheme.current.contentOnPrimary,
            text = headerText,
        )
        // The content sits directly under the title with no inset of its own, so any horizontal
        // padding must come from the caller.
        content()
    }
}

/*
 * Renders one lazy-list item as a column: a full-width row of fixed 52dp height holding the text
 * label, with the caller's content composed beneath it. Background, border and text colors are
 * read from LocalTheme during composition, so the item follows whatever theme is provided above
 * it. The class keeps no state beyond its two constructor values, and calling it as a function
 * composes it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 *
 * A stateless item that displays a uniform row with a Text label, followed by a CustomComposable below it
 *
 */
class LabeledRowItem(
    private val content: @Composable LazyItemScope.() -> Unit,
    private val text: String,
) {

    /**
     * Takes the LazyItemScope explicitly so that the stored content lambda, an extension on
     * LazyItemScope, can run with the scope of the item that calls it.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The first side argument to sideBorders is null, and the other two each get a 1f line
            // in the theme border color.
            Row(
                modifier = Modifier
                    .height(52.dp)
                    .fillMaxWidth()
                    .background(LocalTheme.current.backgroundColor, RectangleShape)
                    .sideBorders(
                        null,
                        BorderLine(1f, LocalTheme.current.borderColor),
                        BorderLine(1f, LocalTheme.current.borderColor),
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 12.dp, end = 8.dp),
                    color = LocalTheme.current.textColor,
                    textAlign = TextAlign.Start,
                )
            }
            // This sits outside the Row, so the content is not held to the row's 52dp height.
            content(lazyItemScope)
        }
    }
}

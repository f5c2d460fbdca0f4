/*
 * Shows a string-resource heading above a vertical list of quote template cards, inside an
 * AnimatedVisibility content scope. The list is read from a Compose State, so the column
 * recomposes whenever that list changes, and animateContentSize animates the column's height as
 * cards come and go. Each card gets the two caller callbacks bound to its own item.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.CraftsmenTheme as FoundationTheme

@Composable
fun AnimatedVisibilityScope.AnimatedItemsColumn(
    items: State<List<QuoteTemplateLocal>>,
    onClick: (QuoteTemplateLocal) -> Unit,
    onAction: (QuoteTemplateLocal) -> Unit,
) {
    Column(modifier = Modifier.animateContentSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(stringResource(2131952320), modifier = Modifier.fillMaxWidth(), color = FoundationTheme.colors.textColor, style = FoundationTheme.typography.bodyLarge)
        SpacerComposable(modifier = Modifier.height(10.dp))
        items.value.forEach { item ->
            val currentOnClick = remember(onClick, item) { { onClick(item) } }
            // Each remember is keyed on the callback and the item, so a card's click lambdas are
            // rebuilt only when one of those changes, not on every recomposition.
            val onButtonClicked = remember(onAction, item) { { onAction(item) } }
            QuoteTemplateCard(
                modifier = null,
                title = item.title,
                subtitle = item.message,
                onClick = currentOnClick,
                onIconButtonClick = onButtonClicked,
            )

            // The 10 dp gap follows every card, the last one included.
            SpacerComposable(modifier = Modifier.height(10.dp))

        }
    }
}

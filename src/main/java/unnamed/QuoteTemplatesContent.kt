/*
 * Draws a sheet of quote templates: a title, subtitle and divider, then either an empty-list
 * message or one clickable card per template. QuoteTemplateList builds each card's click action
 * from its onClick, the template and dismiss, and QuoteTemplateItem wraps that action again before
 * passing it to UnderlinedSurface.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
public fun QuoteTemplateItem(
  modifier: Modifier,
  template: QuoteTemplate,
  onClick: () -> Unit,
) {
  val cardModifier = modifier.fillMaxWidth(1.0f)
  val elevation = quoteCardElevation(1)
  val shape = LocalAppShapes.current.cardShape
  // Keyed on onClick, so the wrapper is rebuilt only when a different onClick lambda arrives, not
  // on every recomposition.
  val clickAction = remember(onClick) { DeferredActionTask(onClick, 2) }
  UnderlinedSurface(
    clickAction,
    cardModifier,
    false,
    shape,
    null,
    elevation,
    null,
    null,
  ) {
    IrreversibleActionItem(text = template.title)
  }
}

@Composable
public fun QuoteTemplateList(
  modifier: Modifier = Modifier,
  quoteTemplates: List<QuoteTemplate>,
  dismiss: () -> Unit,
  onClick: (QuoteTemplate) -> Unit,
) {
  Column(
    modifier = modifier.background(LocalAppColors.current.backgroundColor, RectangleShape),
  ) {
    SheetTitle(
      Modifier.padding(start = 15.dp, top = 15.dp, end = 15.dp),
      ResourceStrings.getStringResource(2131952542),
      0L,
      0,
      0,
    )
    SheetSubtitle(
      Modifier.padding(horizontal = 15.dp, vertical = 5.dp),
      ResourceStrings.getStringResource(2131952541),
    )
    SheetDivider()
    Gap(Modifier.height(15.dp))
    // An empty list shows the message and one 15dp gap instead of any cards.
    if (quoteTemplates.isEmpty()) {
      SheetMessage(
        Modifier.padding(horizontal = 15.dp),
        ResourceStrings.getStringResource(2131952539),
        1,
      )
      Gap(Modifier.height(15.dp))
    } else {
      for (template in quoteTemplates) {
        val itemModifier = Modifier.padding(horizontal = 15.dp)
        // Keyed on all three captured values, so a card's action is rebuilt when its template or
        // either callback changes.
        val clickAction = remember(onClick, template, dismiss) {
          TemplateClickAction(onClick, template, dismiss)
        }
        QuoteTemplateItem(itemModifier, template, clickAction)
        Gap(Modifier.height(10.dp))
      }
    }
  }
}

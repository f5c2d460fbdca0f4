/*
 * Draws a bottom sheet with the consumer's name centered on top and one clickable row per
 * long-press action under it. Clicking a row sends that action's URL through actionFlow and then
 * dismisses the fragment, so the sheet's receiver decides what the URL does. Rows without an icon
 * get an empty spacer of the icon's width so their text lines up with rows that have one.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.mover.features.inbox.domain.LongPressAction
import de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.ComposableBottomSheetFragment
import kotlinx.coroutines.launch

@Composable
fun ComposableBottomSheetFragment.BottomSheetContent(
    consumerName: String,
    longPressActions: List<LongPressAction>,
    actionFlow: MessageChannel<String>
) {
    // The scope belongs to this composition; clicks launch in it so the send and the dismiss run
    // in a coroutine.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = consumerName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            textAlign = TextAlign.Center
        )

        // Rows follow the list's order; an empty list leaves only the name.
        longPressActions.forEach { action ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clickable {
                        // The send comes before the dismiss, since dismissing first could end the
                        // composition and cancel this scope before the URL goes out.
                        scope.launch {
                            actionFlow.send(action.actionUrl)
                            this@BottomSheetContent.dismiss()
                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Icons are drawn 20.dp square in the current content color.
                action.icon?.let {
                    Icon(
                        painter = painterResource(it.resId),
                        contentDescription = "",
                        modifier = Modifier
                            .size(20.dp),
                        tint = LocalContentColor.current
                    )
                } ?: run {
                    // An empty 20.dp wide node takes the icon's place.
                    ComposeTextUtils.SetNodeContent(modifier = Modifier.width(20.dp))
                }

                // Fixed 16.dp gap between the icon slot and the text.
                ComposeTextUtils.SetNodeContent(modifier = Modifier.width(16.dp))

                Text(
                    text = action.text,
                    modifier = Modifier.padding(vertical = 16.dp),
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}

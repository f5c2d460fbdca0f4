/*
 * Draws a certified-documents block: a title whose click runs a URL action built from the model
 * and callback, then one row per item with 16dp gaps. Each row may show a 16dp async icon before a
 * single-line label that fills the remaining width. An optional badge follows the label, with a
 * rounded border only when the badge has a tint.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
// Compose's preview (inspection) mode flag, under the name this file reads it by.
import androidx.compose.ui.platform.LocalInspectionMode as LocalPreviewMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

object ItemListRenderer {

    @Composable
    fun renderItemList(
        modifier: Modifier,
        model: CertifiedDocuments,
        onUrlAction: (String) -> Unit
    ) {
        Column(modifier = modifier) {
            // The action is keyed on both the callback and the model, so it is rebuilt only when
            // either changes and stays the same object across other recompositions.
            val action = remember(onUrlAction, model) { UrlAction(model, onUrlAction) }
            UploadItemContent(title = model.title, onClick = action)

            Spacer(modifier = Modifier.height(16.dp))

            model.items.forEachIndexed { index, item ->
                renderListItem(item)
                // Gaps go only between items: three items get two spacers, and an empty list draws
                // nothing after the title's spacer.
                if (index < model.items.size - 1) {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }

    @Composable
    fun renderListItem(item: CertifiedDocumentsItem) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon and its 8dp gap are omitted when the URL is empty. The placeholder drawable
            // is used only in inspection mode, so at runtime nothing shows until the image loads.
            if (ColorAndTextUtils.isNotEmpty(item.iconUrl)) {
                AsyncImage(
                    model = item.iconUrl,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    placeholder = if (LocalPreviewMode.current) painterResource(id = R.drawable.ic_line_service_list) else null
                )
                Spacer(modifier = Modifier.width(8.dp))
            }

            // The label takes weight 1f so the badge keeps its natural width, and a long label is
            // cut with an ellipsis.
            val theme = LocalTheme.current
            Text(
                text = item.label,
                modifier = Modifier.weight(1f),
                color = theme.textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.bodyLarge
            )

            item.badge?.let { certification ->
                Spacer(modifier = Modifier.width(8.dp))
                // the border and its padding are only applied when the badge has a tint
                val badgeModifier = Modifier.modifyIf(certification.tint != null) {
                    // The tint is read again inside the lambda, where the compiler cannot prove it
                    // non-null, so the elvis fallback is needed for the type.
                    val tintColor = certification.tint ?: Color.Transparent
                    border(1.dp, tintColor, RoundedCornerShape(16.dp))
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                }

                clickableUrlTextFromString(
                    modifier = badgeModifier,
                    text = certification.label,
                    style = LocalAppTypography.current.bodySmall
                )
            }
        }
    }
}

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The profile documents list (ComposeLambda3 calls [render] in its compiled form): one row a document, its
 * name opening it, a delete icon at the end; rows are split by dividers. Nothing is drawn for an empty list.
 */
object DocumentListContent {

    @JvmStatic
    @Composable
    fun render(state: DocumentListActions) {
        val documents = state.items.value
        if (documents.isEmpty()) return
        Column(modifier = Modifier.fillMaxWidth()) {
            documents.forEachIndexed { index, document ->
                if (index > 0) HorizontalDivider()
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { state.onOpen(document) }
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = document.name,
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyLarge,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    IconButton(onClick = { state.onDelete(document) }) {
                        Icon(
                            painter = painterResource(R.drawable.ic_delete),
                            contentDescription = "delete",
                            modifier = Modifier.size(16.dp),
                        )
                    }
                }
            }
        }
    }
}

/** The documents section under the share / review step of the documents screen: the list of [state]. */
@Composable
fun DocumentsSection(state: DocumentListActions) {
    DocumentListContent.render(state)
}

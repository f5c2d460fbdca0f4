/*
 * Draws a debug menu as a lazy list. RequestsContent hands off to ToggleRow, which unwraps search
 * results and passes each entry to DebugMenuRow, and DebugMenuRow picks a row composable by the
 * entry's runtime type. Most rows render through renderBadgedItem, or showTitledDialog for
 * switches, with a modifier built inside the LazyItemScope so animateItem can animate the row when
 * it is added, removed or moved. Sections and navigation entries read the shared
 * DebugMenuStateHolder, for the current item list and for onPrimaryNavigateTo.
 */
@file:JvmName("ItemListScreens")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * Fallback row that shows the item's string form, used for any type DebugMenuRow does not match.
 */
@Composable
fun UnsupportedItem(item: RandomIdBase) {
    Text("Unsupported $item")
}

/**
 * Button row on the surface colour; the forward-arrow icon appears only when showNavigationIcon is
 * set, and a null description value becomes an empty string.
 */
@Composable
fun ActionItem(scope: LazyItemScope, item: DebugMenuButton) {
    renderBadgedItem(
        modifier = with(scope) {
            Modifier
                .background(MaterialTheme.colorScheme.surface, shape = RectangleShape)
                .padding(horizontal = 16.dp)
                .animateItem()
        },
        title = item.title,
        description = item.description.value ?: "",
        leadingIconRes = if (item.showNavigationIcon) R.drawable.baseline_arrow_forward_24 else null,
        onClick = { item.onClick() }
    )
}

/**
 * Arguments go by position: modifier, title, description, two nulls, the checked state, whether
 * onCheckedChange is set, then the callback itself.
 */
@Composable
fun SwitchItem(scope: LazyItemScope, item: DebugMenuSwitch) {
    showTitledDialog(
        with(scope) {
            Modifier
                .background(MaterialTheme.colorScheme.surface, shape = RectangleShape)
                .padding(horizontal = 16.dp)
                .animateItem()
        },
        item.title,
        item.description,
        null,
        null,
        item.isChecked,
        item.onCheckedChange != null,
        item.onCheckedChange
    )
}

/**
 * Only passes its modifier and state on to ToggleRow.
 */
@Composable
fun RequestsContent(
    modifier: Modifier, state: DebugMenuStateHolder
) {
    ToggleRow(modifier = modifier, state = state)
}

/**
 * Custom row with no background of its own; below the title it draws the item's own content.
 */
@Composable
fun LinkItem(scope: LazyItemScope, item: DebugMenuCustomItem) {
    renderBadgedItem(
        modifier = with(scope) {
            Modifier
                .padding(horizontal = 16.dp)
                .animateItem()
        },
        title = item.title,
        description = item.description?.value ?: "",
        leadingIconRes = null,
        onClick = if (item.onClick != null) {
            { item.onClick?.invoke() }
        } else {
            null
        },
        body = { item.content() }
    )
}

/**
 * A handler is always passed here; if onValueChange is null, a tap runs but does nothing.
 */
@Composable
fun InputItem(scope: LazyItemScope, item: DebugMenuSingleChoice) {
    renderBadgedItem(
        modifier = with(scope) {
            Modifier
                .background(MaterialTheme.colorScheme.surface, shape = RectangleShape)
                .padding(horizontal = 16.dp)
                .animateItem()
        },
        title = item.title,
        description = item.description.value ?: "",
        leadingIconRes = null,
        onClick = { item.onValueChange?.invoke() }
    )
}

/**
 * The description goes through as is, with no null fallback, and a tap asks the state holder to
 * navigate to this entry.
 */
@Composable
fun ChoiceItem(scope: LazyItemScope, item: DebugMenuEntry, state: DebugMenuStateHolder) {
    renderBadgedItem(
        modifier = with(scope) {
            Modifier
                .padding(horizontal = 16.dp)
                .animateItem()
        },
        title = item.title,
        description = item.description,
        onClick = { state.onPrimaryNavigateTo(item) }
    )
}

@Composable
fun SectionItem(scope: LazyItemScope, item: DebugMenuSection, state: DebugMenuStateHolder) {
    // No horizontal padding here, so the divider and spacer span the full width; only the title
    // text is padded.
    val columnModifier = with(scope) {
        Modifier
            .background(MaterialTheme.colorScheme.surface, shape = RectangleShape)
            .animateItem()
    }
    Column(columnModifier) {
        // The lookup scans the whole list on each composition and relies on equals, comparing
        // search results by the item they hold; a section not found gives -1 and, like index 0,
        // gets no divider.
        val index = state.items.value.entries.indexOfFirst { (if (it is SearchResultDebugMenuItem) it.debugMenuItem else it) == item }
        // Every section except the first is separated from the previous one.
        if (index > 0) {
            Divider()
            // A 4 dp strip in the background colour, which sets it apart from the surface-coloured
            // rows above and below.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(MaterialTheme.colorScheme.background, shape = RectangleShape)
            )
        }
        Text(
            text = item.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 16.dp),
            color = MaterialTheme.colorScheme.sectionTitleColor(),
            style = MaterialTheme.typography.headlineMedium
        )
    }
}

/**
 * The outer Box fills all available space; the caller's modifier goes on the LazyColumn, and the
 * holder's listState keeps the scroll position across recompositions.
 */
@Composable
fun ToggleRow(modifier: Modifier, state: DebugMenuStateHolder) {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
    ) {
        LazyColumn(
            modifier = modifier.background(MaterialTheme.colorScheme.surface, shape = RectangleShape),
            state = state.listState
        ) {
            // Search results are unwrapped (as LazyColumnContentBuilder does), so each found item draws its own row.
            val entries = state.items.value.entries.map { if (it is SearchResultDebugMenuItem) it.debugMenuItem else it }
            // Keys must be unique across entries, or LazyColumn throws; stable ids also let
            // animateItem follow moves.
            items(entries, key = { it.id }, contentType = { it::class }) { item ->
                DebugMenuRow(item, state)
            }
        }
    }
}

/** The row of one debug menu [item] (ToggleRow's list and its compiled form, LazyColumnContentBuilder, draw it). */
@Composable
fun LazyItemScope.DebugMenuRow(item: RandomIdBase, state: DebugMenuStateHolder) {
    // The when branches are tried in order, so any type that is
    // also a DebugMenuEntry must stay above that branch to keep its own row.
    when (item) {
        is DebugMenuButton -> ActionItem(this, item)
        is DebugMenuSingleChoice -> InputItem(this, item)
        is DebugMenuSwitch -> SwitchItem(this, item)
        is DebugMenuCustomItem -> LinkItem(this, item)
        is DebugMenuSection -> SectionItem(this, item, state)
        is DebugMenuEntry -> ChoiceItem(this, item, state)
        else -> UnsupportedItem(item)
    }
}

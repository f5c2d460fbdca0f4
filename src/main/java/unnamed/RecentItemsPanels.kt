/*
 * Shows the latest enquiry items inside a shimmer that takes the loading flag. RecentItemPanel
 * wraps recent_items_list, which keeps only the last six items from the state and shows them in a
 * tile-shaped section. Below the items is a full-width button that calls updateValue on the state.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Recent-item list shown inside a [Shimmer].
 */
@Composable
fun RecentItemPanel(
    modifier: Modifier = Modifier,
    state: EnquiryState,
    isLoading: Boolean
) {
    Shimmer(
        modifier,
        Modifier
            .fillMaxWidth()
            .height(300.dp),
        isLoading
    ) {
        recent_items_list(state)
    }
}

/**
 * The six most recent enquiry items followed by a button.
 */
@Composable
fun recent_items_list(
    state: EnquiryState,
) {
    val LATEST_ITEM_COUNT = 6
    val allItems = state.enquiryDetails.value
    // With ten items, subList(4, 10) keeps indices 4 to 9, which are the last six. A list of six
    // or fewer items, including an empty one, passes through whole.
    val items = if (allItems.size > LATEST_ITEM_COUNT) {
        allItems.subList(allItems.size - LATEST_ITEM_COUNT, allItems.size)
    } else {
        allItems
    }

    ContentSection(
        shape = TileShape(15.dp, 15.dp, 15.dp, 8.dp),
        content = {
            ItemList(null, items, 0f) { item -> items.indexOf(item) }
            cta_button(
                modifier = Modifier.fillMaxWidth(),
                onClick = { state.updateValue() },
                content = SecondaryButtonDefaults.secondaryButtonContent
            )
        }
    )
}

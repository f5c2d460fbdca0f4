/*
 * Holds observable state for an enquiry screen: headline, requested service and date details,
 * colored items, and a snapshot list of item sections, all starting null or empty.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList as ItemList

class EnquiryState2 {
    val headline: MutableState2<EnquiryHeadline?> = StateFactory.mutableStateOf(null)
    internal val enquiryItemSections: ItemList<ItemGroupsHolder> = ItemList()
    val enquiryRequestedService: MutableState2<DetailsItem?> = StateFactory.mutableStateOf(null)
    val enquiryRequestedDate: MutableState2<DetailsItem?> = StateFactory.mutableStateOf(null)
    val enquiryColoredItems: MutableState2<ItemGroup?> = StateFactory.mutableStateOf(null)
}

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The itemized part of the enquiry details screen (EnquiryDetailsState.enquiryItemizedDetailsState,
 * shown while isEnquiryItemized): the itemized fields of [EnquiryDetails], each empty until loaded.
 */
class EnquiryItemizedDetailsState(
    val itemsHeadline: MutableState<ItemizedHeadline?> = mutableStateOf(null),
    val requestedService: MutableState<ItemizedStringBox?> = mutableStateOf(null),
    val requestedDate: MutableState<ItemizedStringBox?> = mutableStateOf(null),
    val sections: MutableState<List<ItemizedSection>> = mutableStateOf(emptyList()),
) {
    /** The coloured rows (ItemizedColoredList is internal, so this holder is too). */
    internal val coloredList: MutableState<ItemizedColoredList?> = mutableStateOf(null)

    /** Every holder at its default, in the form EnquiryDetailsState's default takes (a defaults mask). */
    constructor(@Suppress("UNUSED_PARAMETER") mask: Int) : this()

    /** Takes the itemized fields of loaded details. */
    internal fun update(details: EnquiryDetails) {
        itemsHeadline.value = details.itemizedItemsHeadline
        requestedService.value = details.itemizedRequestedService
        requestedDate.value = details.itemizedRequestedDate
        coloredList.value = details.itemizedColoredList
        sections.value = details.itemizedSection
    }
}

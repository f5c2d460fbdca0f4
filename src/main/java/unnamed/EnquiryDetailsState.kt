/*
 * Holds the Compose state for an enquiry details screen, with defaults for everything except the
 * refresh and PDF-click callbacks. Some defaults depend on earlier parameters: the header state
 * shares the isEnquiryItemized instance, and the PDF files state receives onPdfClick. Those
 * earlier parameters must therefore be set before their defaults are built, which the declaration
 * order ensures.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The header default captures isEnquiryItemized itself, so a write to that flag shows up in the
 * header too, unless the caller supplies its own header state.
 */
class EnquiryDetailsState(
    val refresh: () -> Unit,
    val isInitialLoad: MutableState<Boolean> = mutableStateOf(true),
    val isLoading: MutableState<Boolean> = mutableStateOf(false),
    val onPdfClick: (Uri, String, MutableState<Boolean>) -> Unit,
    val isEnquiryItemized: MutableState<Boolean> = mutableStateOf(false),
    val enquiryDetailsHeaderState: EnquiryHeaderState = EnquiryHeaderState(
        isEnquiryItemized,
        mutableStateOf(""),
        mutableStateOf(""),
        mutableStateOf(""),
        mutableIntStateOf(-1),
        mutableStateOf(""),
        mutableIntStateOf(-1)
    ),
    val enquiryDetailsFilesState: PdfFilesState = PdfFilesState(onPdfClick),
    val isDirectPair: MutableState<Boolean> = mutableStateOf(false),
    val directPairMessage: MutableState<String> = mutableStateOf(""),
    val insightTextLinkState: MutableState<InsightCTA?> = mutableStateOf(null),
    val enquiryQuestionsAnswers: MutableState<List<QATile>> = mutableStateOf(emptyList()),
    val enquiryDetailsMapState: EnquiryDetailsMapState = EnquiryDetailsMapState(0),
    val enquiryItemizedDetailsState: EnquiryItemizedDetailsState = EnquiryItemizedDetailsState(0),
    val toolbarTitle: MutableState<String> = mutableStateOf("")
) {
    /** Pull-to-refresh: runs [refresh]. */
    fun onRefresh() = refresh()

    /**
     * The loaded enquiry's toolbar title, as the details fragment watches it: empty until the
     * details have loaded, then the screen's own toolbar setup applies.
     */
    val flow: MutableState<String> get() = toolbarTitle
}

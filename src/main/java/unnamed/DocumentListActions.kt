package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The documents list of the profile documents screen: the documents shown ([items], filled by the view model
 * from the repository) and what a tap on a row ([onOpen]) or on its delete icon ([onDelete]) does.
 */
class DocumentListActions(
    val items: MutableState<List<DocumentItem>> = mutableStateOf(emptyList()),
    val onOpen: (DocumentItem) -> Unit = {},
    val onDelete: (DocumentItem) -> Unit = {},
) {
    /** The compiled call form DocumentsStateFactory uses: [items] defaulted (mask 1). */
    constructor(onOpen: (DocumentItem) -> Unit, onDelete: (DocumentItem) -> Unit, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(mutableStateOf(emptyList()), onOpen, onDelete)
}

/*
 * Holds one URL field's state: fixed title, placeholder and icon, plus editable text, an optional
 * error and a scroll-into-view requester.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.mutableStateOf

/**
 * Defaults give each instance fresh holders, but copy() reuses them, so a copy shares its source's
 * text and error state.
 */
@KonsistLocked
data class UrlInputItemState(override val id: String,
                             val title: String,
                             val placeHolder: String,
                             val iconRes: Int,
                             override val input: MutableValue<String> = textFieldValue(),
                             val errorText: MutableValue<String?> = mutableStateOf(null),
                             override val viewRequester: BringIntoViewRequester = BringIntoViewRequester()): IInputField

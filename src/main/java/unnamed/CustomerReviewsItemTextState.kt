/*
 * Groups Compose-observable expanded, overflow and more-button-shown flags, each starting false,
 * with nullable text and an optional maxLines that callers must supply.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class CustomerReviewsItemTextState(
    val isExpanded: MutableState<Boolean> = mutableStateOf(false),
    val hasTextOverflow: MutableState<Boolean> = mutableStateOf(false),
    val moreButtonHasBeenShown: MutableState<Boolean> = mutableStateOf(false),
    val text: MutableState<String?>,
    val maxLines: Int?
)

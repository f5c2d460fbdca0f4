package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A screen's own bottom sheet (the customer inbox's drawer under its chips row, ChatListViewModel.drawerState):
 * whether it is open and what it shows.
 */
class BottomSheetDrawerState {
    val isOpen: MutableState<Boolean> = mutableStateOf(false)
    val content: MutableState<(@Composable ColumnScope.() -> Unit)?> = mutableStateOf(null)
}

/**
 * The sheet of a [BottomSheetDrawerState]: shown at full height while it is open and has content; a swipe or an
 * outside tap closes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(customDrawerState: BottomSheetDrawerState) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val content = customDrawerState.content.value
    if (customDrawerState.isOpen.value && content != null) {
        ModalBottomSheet(
            onDismissRequest = { customDrawerState.isOpen.value = false },
            sheetState = sheetState,
            dragHandle = {},
        ) {
            content()
        }
    }
}

/*
 * Two overloads of the lessons bottom sheet. The general one composes Material 3's sheet only
 * while the flag is true; it never clears the flag itself, so the sheet goes away only when a
 * caller sets it false, for example from onDismissRequest. The service-tags overload hands its
 * tags and flag straight to ServiceTagsBottomSheet.
 */
@file:JvmName("LessonsModalBottomSheetKt")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The lessons screens' modal bottom sheet: Material 3's sheet with a title above [content], shown
 * while [showBottomSheet] is set.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun LessonsModalBottomSheet(
    containerColor: Color,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    title: String?,
    showBottomSheet: MutableState<Boolean>,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Reading the state here makes setting it false on a later recomposition remove the whole
    // sheet.
    if (!showBottomSheet.value) return
    ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState, containerColor = containerColor) {
        // Without a title, the content starts at the top of the sheet.
        if (title != null) Text(text = title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
        content()
    }
}

/** The sheet that lists a profile's service tags. */
@Composable
internal fun LessonsModalBottomSheet(serviceTags: ServiceTags, showBottomSheet: MutableState<Boolean>) {
    ServiceTagsBottomSheet(serviceTags, showBottomSheet)
}

/*
 * Shows a ServiceTags model in a modal bottom sheet that opens fully, with the model's title as
 * the heading. Visibility is driven by the caller's showBottomSheet state: the sheet receives it,
 * and dismissing sets it to false. The body lays out the service tag chips in a wrapping FlowRow
 * with 6dp gaps, followed by a 24dp bottom spacer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ServiceTagsBottomSheet(model: ServiceTags, showBottomSheet: MutableState<Boolean>) {
    // skipPartiallyExpanded = true means the sheet has no half-expanded stop, so it opens straight
    // to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    LessonsModalBottomSheet(
        containerColor = MaterialTheme.colorScheme.surface,
        sheetState = sheetState,
        onDismissRequest = {
            showBottomSheet.value = false
        },
        title = model.title,
        showBottomSheet = showBottomSheet
    ) {
        LessonsSheetContent(model = model)
    }
}

@Composable
@OptIn(ExperimentalLayoutApi::class)
fun LessonsSheetContent(modifier: Modifier = Modifier, model: ServiceTags) {
    // The caller's modifier is applied here on the Column and again on the FlowRow below.
    Column(modifier.padding(horizontal = 16.dp)) {
        FlowRow(
            modifier = modifier.animateContentSize().fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            ServiceTagChips(model)
        }
        // Leaves a 24dp gap between the last chip row and the bottom of the sheet.
        Spacer(Modifier.height(24.dp))
    }
}

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The edit-name sheet's content (LessonsModalBottomSheetContent), the name twin of [FormContent]: a one-line
 * field starting at the sheet's profile name (its input hint, at most maximumCharacterAmount characters) and a
 * submit button. Submitting disables both until [submitErrorResultFlow] reports a failure, whose message then
 * shows below the field. [showBottomSheet] is the sheet's own flag, which the sheet clears on dismiss.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CardScope.EditNameSheetContent(
    model: HeaderSection.EditNameBottomSheet,
    showBottomSheet: MutableState<Boolean>,
    onSubmit: (String) -> Unit,
    submitErrorResultFlow: EventChannel<Throwable>,
) {
    val name = remember { mutableStateOf(model.profileName.orEmpty()) }
    val isSubmitting = remember { mutableStateOf(false) }
    val errorText = remember { mutableStateOf<String?>(null) }

    // Each submit failure re-enables the field and the button.
    LaunchedEffect(Unit) {
        submitErrorResultFlow.collect { error ->
            isSubmitting.value = false
            errorText.value = error.message
        }
    }

    Column(modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp, bottom = 24.dp)) {
        OutlinedTextField(
            value = name.value,
            onValueChange = {
                name.value = it.take(model.maximumCharacterAmount)
                errorText.value = null
            },
            enabled = !isSubmitting.value,
            singleLine = true,
            placeholder = { Text(model.inputHint) },
            isError = errorText.value != null,
            modifier = Modifier.fillMaxWidth(),
        )
        errorText.value?.let { Text(it) }
        Spacer(modifier = Modifier.height(32.dp))
        Button(
            enabled = !isSubmitting.value && name.value.isNotBlank(),
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24),
            onClick = {
                isSubmitting.value = true
                onSubmit(name.value.trim())
            },
        ) {
            Text(stringResource(R.string.submit))
        }
    }
}

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The edit-name sheet's content (LessonsModalBottomSheetContent), the name twin of [FormContent]: a one-line
 * field starting at the sheet's profile name (its input hint, at most maximumCharacterAmount characters) and a
 * submit button with the served button label (articleTitle). Submitting disables both until [submitErrorResultFlow]
 * reports a failure, whose message then shows below the field. [showBottomSheet] is the sheet's own flag, which the sheet clears on dismiss.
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

    EditNameForm(
        name = name,
        isSubmitting = isSubmitting,
        buttonLabel = model.articleTitle,
        onSubmit = onSubmit,
        onValueChange = {
            name.value = it.take(model.maximumCharacterAmount)
            errorText.value = null
        },
        placeholder = { Text(model.inputHint) },
        errorText = errorText.value,
    )
}

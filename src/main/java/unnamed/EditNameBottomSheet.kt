package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The lessons profile's name edit sheet (ProfileComposables, while showEditNameBottomSheet is set),
 * the name twin of SubmitBottomSheet: the served sheet's [model] (its title above, its content
 * [LessonsModalBottomSheetContent]: the name field with the input hint and the character limit, and
 * a submit button). Submitting disables both until [resultFlow] reports the submit's failure;
 * dismissing clears [showDialog].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditNameBottomSheet(
    model: HeaderSection.EditNameBottomSheet,
    showDialog: MutableState<Boolean>,
    onSubmit: (String) -> Unit,
    resultFlow: MutableSharedFlow<ProfileOverview?>,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val errors = remember { MutableSharedFlow<Throwable>() }

    // Each submit error re-enables the field and the button.
    LaunchedEffect(resultFlow) {
        resultFlow.collect { errors.emit(IllegalStateException()) }
    }

    LessonsModalBottomSheet(
        containerColor = LocalTheme.current.background,
        sheetState = sheetState,
        onDismissRequest = { showDialog.value = false },
        title = model.title,
        showBottomSheet = showDialog,
    ) {
        LessonsModalBottomSheetContent(model, showDialog, onSubmit, errors)
    }
}

/**
 * The edit-name sheets' form (EditNameBottomSheet, EditNameSheetContent): the one-line [name] field and the submit
 * button labelled [buttonLabel], both disabled while [isSubmitting]; [errorText] shows under the field, [placeholder]
 * in it while empty.
 */
@Composable
internal fun EditNameForm(
    name: MutableState<String>,
    isSubmitting: MutableState<Boolean>,
    buttonLabel: String,
    onSubmit: (String) -> Unit,
    onValueChange: (String) -> Unit = { name.value = it },
    placeholder: (@Composable () -> Unit)? = null,
    errorText: String? = null,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp, bottom = 24.dp)) {
        OutlinedTextField(
            value = name.value,
            onValueChange = onValueChange,
            enabled = !isSubmitting.value,
            singleLine = true,
            placeholder = placeholder,
            isError = errorText != null,
            modifier = Modifier.fillMaxWidth(),
        )
        errorText?.let { Text(it) }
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
            Text(buttonLabel)
        }
    }
}

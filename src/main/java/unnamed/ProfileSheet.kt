/*
 * Shows a modal bottom sheet holding a text form whose submission is checked against a minimum
 * length. SubmitBottomSheet hosts FormContent in a sheet that closes by setting the caller's
 * showBottomSheet to false. FormContent keeps the text, the error message and its own pending flag
 * in remembered state. Submitting sets that flag, which disables the field and button until an
 * error arrives through submitErrorResultFlow and clears it.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubmitBottomSheet(
    model: AboutMe,
    showBottomSheet: MutableState<Boolean>,
    onSubmit: (String) -> Unit,
    submitErrorResultFlow: EventChannel<Throwable>,
    ) {
    // skipPartiallyExpanded opens the sheet straight at its full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val dismissAction: () -> Unit = { showBottomSheet.value = false }

    LessonsModalBottomSheet(
        containerColor = LocalTheme.current.background,
        sheetState = sheetState,
        onDismissRequest = dismissAction,
        title = model.title,
        showBottomSheet = showBottomSheet,
        content = {
            FormContent(model, onSubmit, submitErrorResultFlow)
        },
    )
}

@Composable
fun FormContent(
    model: AboutMe,
    onSubmit: (String) -> Unit,
    submitErrorResultFlow: EventChannel<Throwable>,
) {
    // Local flag, separate from the caller's sheet state: true while a submission is pending,
    // which disables both the field and the button.
    val showBottomSheet = remember { mutableStateOf(false) }
    val text = remember { mutableStateOf(model.description ?: "") }
    // Resolved during composition because onClick cannot call stringResource; the message is
    // formatted with the minimum length.
    val buttonText = stringResource(R.string.profis_become_home_service_pro_request_description_submit, model.minimumDescriptionLength)
    val errorText = remember {
        mutableStateOf<String?>(null)
    }
    val isError = remember {
        mutableStateOf(false)
    }

    // Built once; enabled is derived, so it follows the pending flag without the state being
    // rebuilt.
    val fieldState = remember {
        val enabled = derivedStateOf { !showBottomSheet.value }
        val hint = FieldHint(mutableStateOf(model.inputHint ?: ""))
        val maxLines = mutableStateOf(Int.MAX_VALUE)
        // Any edit clears the shown error message and the field's error state.
        InputFieldState(
            text,
            hint,
            maxLines,
            enabled,
            isError = isError,
            onValueChange = {
                errorText.value = null
                isError.value = false
            },
        )
    }

    // Shows submit failures below the input field.
    LaunchedEffect(Unit) {
        // Collected for the lifetime of this composition; each error ends the pending state and
        // shows its message.
        submitErrorResultFlow.collect { error ->
            showBottomSheet.value = false
            isError.value = true
            // A null message leaves errorText null, so no text appears even though the field is
            // marked as in error.
            errorText.value = error.message
        }
    }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CharCountField(
            modifier = Modifier.height(220.dp),
            state = fieldState,
            minLength = model.minimumDescriptionLength,
            fieldModifier = Modifier.padding(20.dp).background(Color.White),
        )
        Spacer(modifier = Modifier.height(32.dp))
        AnimatedVisibility(visible = errorText.value != null) {
            Text(errorText.value.orEmpty())
        }
        Button(
            enabled = !showBottomSheet.value,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24),
            onClick = {
                if (text.value.length < model.minimumDescriptionLength) {
                    // Too short, e.g. 40 characters against a minimum of 50: shows the length
                    // message and does not submit.
                    errorText.value = buttonText
                } else {
                    // Set before onSubmit is called, so the button and field are disabled on the
                    // next recomposition.
                    showBottomSheet.value = true
                    onSubmit(text.value)
                }
            },
        ) {
            Text(stringResource(R.string.submit))
        }
    }

}

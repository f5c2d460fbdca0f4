/*
 * Builds a Compose form for naming a document before upload, stacked top to bottom: a read-only
 * category preview, a file-name field checked when it loses focus, an upload button and a back
 * button. Every part reads and writes the shared DocumentUploadState. The name's text, error and
 * focus live in its enteredFileNameState. The upload button passes a trimmed name of 1 to 255
 * characters to uploadFile.
 */
package unnamed

import unnamed.R as NRes

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@SuppressLint("LocalContextGetResourceValueCall")
object ReviewFormContent {

    /**
     * Places the four parts in a column with 8 dp gaps, except a 16 dp gap above the upload
     * button, and hands each the same state.
     */
    @Composable
    fun ReviewContent(state: DocumentUploadState) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ReadOnlyTextPreview(state)
            Spacer(Modifier.height(8.dp))
            ValidatedTextField(state)
            Spacer(Modifier.height(16.dp))
            SubmitButton(state)
            Spacer(Modifier.height(8.dp))
            ActionButton(state)
        }
    }

    @Composable
    private fun ReadOnlyTextPreview(state: DocumentUploadState) {
        // Resolved during composition so the remembered field can be seeded with it; remember
        // builds the field only once, so later text changes reach it only through the setText call
        // below.
        val selectedDocCategoryFallBack = stringResource(NRes.string.send_documents_file_category)
        val selectedDocumentCategory = remember {
            TextFieldState(
                isEditable = mutableStateOf(false),
                stringResourceString = mutableStateOf(selectedDocCategoryFallBack)
            )
        }
        // Runs on every recomposition, so the preview shows the category's fallback text (the
        // upload state holds no selected category) and the cursor stays at the end.
        selectedDocumentCategory.textState.setTextAndPlaceCursorAtEnd(selectedDocCategoryFallBack)

        ScrollableTextField(
            state = selectedDocumentCategory,
            lineLimits = TextFieldLineLimits.SingleLine,
            modifier = Modifier.fillMaxWidth()
        )
    }

    /**
     * Shows the file-name field, asks for focus once on first composition, and checks the trimmed
     * name whenever focus leaves the field.
     */
    @Composable
    fun ValidatedTextField(state: DocumentUploadState) {
        val focusRequester = remember { FocusRequester() }
        ScrollableTextField(
            state = state.enteredFileNameState,
            lineLimits = TextFieldLineLimits.SingleLine,
            focusRequester = focusRequester,
            modifier = Modifier.fillMaxWidth()
        )
        // Validate the entered file name once the field has lost focus
        LaunchedEffect(state.enteredFileNameState.hasFocus.value) {
            // The effect restarts on every focus change, but only a change to unfocused validates,
            // so typing never raises errors; for example, "   " trims to empty and gets the empty
            // message, while a 256-character name gets the too-long message formatted with 255.
            if (!state.enteredFileNameState.hasFocus.value) {
                val fileNameState = state.enteredFileNameState
                val fileName = fileNameState.textState.textFieldValue.text.trim()
                if (fileName.isEmpty()) {
                    fileNameState.setError(resourceString(NRes.string.send_documents_text_field_output_empty))
                } else if (fileName.length > 255) {
                    // The formatted message needs a Context: the current activity is preferred,
                    // then the application context, and requireNotNull throws if neither exists.
                    val context = requireNotNull(currentActivityContext() ?: applicationContextOrNull())
                    fileNameState.setError(
                        context.resources.getString(NRes.string.send_documents_text_field_output_too_long, 255)
                    )
                } else {
                    // A valid name clears both the message and the error flag that SubmitButton
                    // checks before uploading.
                    fileNameState.errorText.value = null
                    fileNameState.hasError.value = false
                }
            }
        }
        // Keyed on Unit, so focus is requested on first composition only, not on every
        // recomposition.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }

    @Composable
    private fun SubmitButton(state: DocumentUploadState) {
        val focusManager = LocalFocusManager.current
        // Read during composition, so enabled follows each edit: the button is enabled only for 1
        // to 255 trimmed characters while no upload is running.
        val currentText = state.enteredFileNameState.textState.textFieldValue.text.trim()
        LoadingPrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            buttonText = stringResource(id = NRes.string.send_documents_uploading),
            enabled = currentText.isNotEmpty() && currentText.length <= 255 && !state.isUploading.value,
            isLoading = state.isUploading.value,
            onClick = {
                state.enteredFileNameState.validateNotEmptyOrMax(NRes.string.send_documents_text_field_output_empty, 255)
                if (!state.enteredFileNameState.hasError.value) {
                    // The click validates again because the focus-loss check may not have run yet;
                    // on success focus is cleared before the upload starts, and on error focus
                    // moves back to the field instead.
                    focusManager.clearFocus()
                    state.uploadFile(
                        filename = state.enteredFileNameState.textState.textFieldValue.text.trim().toString()
                    )
                } else state.enteredFileNameState.moveFocusLambda()
            },
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.surface,
                disabledContainerColor = MaterialTheme.colorScheme.disabledButtonContainer,
                disabledContentColor = MaterialTheme.colorScheme.surface
            )
        )
    }

    @Composable
    private fun ActionButton(state: DocumentUploadState) {
        // Clears focus first, then navigateToUploadOrBack picks the destination from
        // state.fromPlugin.
        val focusManager = LocalFocusManager.current
        ActionButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(NRes.string.send_documents_back),
            onClick = {
                focusManager.clearFocus()
                state.navigateToUploadOrBack(state.fromPlugin)
            }
        )
    }

}

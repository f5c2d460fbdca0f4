/*
 * Wraps input content in a column that debounces its input events and shows an animated,
 * dismissible error banner above it. Each event from the content box goes to a Debouncer built
 * with 600 and a ConfigVisibilityHandler. That handler gets the repository, input values, error
 * map, layout model and the shared error-message state, and the banner shows whenever that state
 * is non-empty.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun PostInputScreen(
    postInputRepository : RequestRunner,
    submitLayoutModel : SubmitLayoutModel,
    inputData : HashMap<Any,Any>,
    userInputError : HashMap<Any,Any>,
    content : @Composable () -> Unit
) {

    val uiCoroutineScope = rememberCoroutineScope()

    // An empty string means no error, and the banner is visible only while this holds text.
    val sbErrorMsg = remember() {
        mutableStateOf("")
    }
    // remember with no keys builds the debouncer once, so later arguments passed to this
    // composable do not reach the handler, which keeps the first ones.
    val debouncer = remember() {
        Debouncer(
            600,
            ConfigVisibilityHandler(
                stateUpdates = submitLayoutModel,
                scope = uiCoroutineScope,
                errors = userInputError,
                repository = postInputRepository,
                values = inputData,
                sbError = sbErrorMsg
            )
        )
    }

    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {

        AnimatedVisibility(
            visible = sbErrorMsg.value.isNotEmpty(),
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            // Closing clears the message, which hides the banner through the fade and shrink exit.
            ErrorMessageContent(
                errorMessage = sbErrorMsg.value,
                onErrorMessageClose = {
                    sbErrorMsg.value = ""
                }
            )
        }

        // Each input event raised in the content is handed to the debouncer.
        Box(
            modifier = Modifier.onInputEvent { debouncer.submit(it) },
        ) {
            content()
        }
    }

}

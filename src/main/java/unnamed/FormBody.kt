package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The FAQ form inside [FormScreen]'s pull to refresh: title, subtitle, the seven answers ([FormSections]) and
 * the send button, in one vertically scrolling column; the answers' text fields share its scroll state.
 */
@Composable
fun FormBody(
    screenState: FormUiState,
    submit: () -> Unit
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp, vertical = 20.dp)
    ) {
        TitleText()
        Spacer(modifier = Modifier.height(10.dp))
        SubtitleText()
        FormSections(screenState, scrollState)
        Spacer(modifier = Modifier.height(20.dp))
        ActionButton(onClick = submit, screenState = screenState)
    }
}

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.quarevio.askcharlie.R

/**
 * The prime dashboard's sign-up page (PrimeDashboardFragment, while the craftsman has not signed up):
 * the sign-up's content lines, then a button that opens the sign-up page [SignUpLocal.signUpUrl].
 */
@Composable
fun SignUpScreen(state: SignUpLocal) {
    val uriHandler = LocalUriHandler.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        state.content.forEach { line ->
            Text(text = line)
        }
        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = { uriHandler.openUri(state.signUpUrl) },
        ) {
            Text(text = stringResource(R.string.button_continue))
        }
    }
}

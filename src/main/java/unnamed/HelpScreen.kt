package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The list of the state's items (ActionInvoker restarts it): each row's label, in the order the
 * state lists them, as the blocker sheet's [Screen] shows them.
 */
@Composable
fun FeatureList(state: NavigationState) {
    Column {
        state.missingItems.forEach { (_, label) ->
            Text(
                text = label,
                modifier = Modifier.padding(vertical = 4.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

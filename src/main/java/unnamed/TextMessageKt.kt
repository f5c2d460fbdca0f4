/*
 * Shows the string resource with the given id in displaySmall style, coloured from the colour
 * scheme.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

@Composable
internal fun TextMessage(id: Int) {
    Text(
        text = stringResource(id),
        modifier = Modifier.padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 10.dp),
        color = KgValueReaders.getKgH(LocalColorScheme.current),
        style = LocalTypography.current.displaySmall,
    )
}

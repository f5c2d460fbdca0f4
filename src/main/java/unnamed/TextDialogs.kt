@file:JvmName("TextDialogs")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/**
 * A dialog's text in its column (TextDialogUpdater restarts it): [text], else the string [textRes],
 * aligned by [textAlign]. @JvmName keeps the JVM name Java calls (TextAlign is a value class).
 */
@Composable
@JvmName("TextDialog")
fun ColumnScope.TextDialog(textRes: Int?, text: String?, textAlign: TextAlign?) {
    Text(text = text ?: textRes?.let { stringResource(it) }.orEmpty(), textAlign = textAlign)
}

/*
 * Shows cache statistics summed over every HTTP cache of the debug menu as label and value rows,
 * followed by a full-width button. Each value is computed once per composition: the write counts
 * and error percentage, the total max size scaled to a readable unit, and the request, network and
 * hit counts. The rows come from an ordered map, and the button's click action is remembered per
 * debug menu.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CacheStatsContent(debugMenu: DebugMenu) {
    var writeSuccess = debugMenu.httpCaches.sumOf { it.writeSuccessCount() }
    // Write attempts are the aborted writes plus the successful ones, so the error percentage
    // below can never exceed 100.
    var writeRequests = debugMenu.countCacheWriteAborts() + writeSuccess
    // Float division before scaling, so 3 aborts of 40 requests give 7.5, then 7 after truncation;
    // with no requests 0/0 gives NaN, which toInt turns into 0.
    var errorRating = ((debugMenu.countCacheWriteAborts() * 1.0f / writeRequests) * 100).toInt()
    var size = debugMenu.httpCaches.sumOf { it.maxSize() }

    var sizeUnit = 0
    var units = arrayOf("B", "KB", "MB", "GB")

    // Integer division drops remainders at each step: 52428800 bytes gives 51200 and then 50, with
    // the unit index at 2, shown as "50 MB".
    while (size >= 1024) {
        size /= 1024
        sizeUnit++
    }

    // mapOf keeps insertion order, so the rows appear in the order listed here.
    val settings = mapOf<String, Any>(
        "Max Size" to "$size ${units[sizeUnit]}",
        "Write Errors" to "${debugMenu.countCacheWriteAborts()} / $writeRequests ($errorRating%)",
        "Request Count" to debugMenu.httpCaches.sumOf { it.requestCount() },
        "Network Count" to debugMenu.httpCaches.sumOf { it.networkCount() },
        "Hit Count" to debugMenu.httpCaches.sumOf { it.hitCount() }
    )

    Column(
        modifier = Modifier.padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        settings.forEach { (t: String, a: Any) ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = t,
                    modifier = Modifier.width(300.dp),
                    color = LocalTheme.current.textColor,
                    style = LocalTypography.current.titleMedium
                )
                Text(
                    text = a.toString(),
                    color = LocalTheme.current.textColor,
                    style = LocalTypography.current.titleMedium
                )
            }
        }
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, end = 32.dp),
            onClick = remember(debugMenu) {
                ActionLambda2(debugMenu, 0)
            }
        ) {
        }
    }
}

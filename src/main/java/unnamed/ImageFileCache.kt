/*
 * A composable that renders HTML text in the theme's display-medium style, and helpers that place
 * a message's downloaded file under the app's private files directory.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import java.io.File

@Composable
fun HtmlText(
    htmlText: String,
    content: ContentLambda,
) {
    HtmlText(
        text = htmlText,
        textAlign = null,
        style = LocalTypography.current.displayMedium,
    )
}

fun ImageRequest2.getDownloadFile(
    context: Context,
    pluginId: String,
    conversationId: String,
): File {
    val filePath = this.getDownloadPath(pluginId, conversationId)
    return File(context.filesDir, "$filePath/" + this.fileName)
}

/**
 * For plugin "p" and conversation "c" the path is nativemessenger/p/download/c/<messageId>/<uuid>,
 * and getDownloadFile appends fileName under filesDir.
 */
fun ImageRequest2.getDownloadPath(
    pluginId: String,
    conversationId: String,
) = "nativemessenger/$pluginId/download/$conversationId/$messageId/$uuid"

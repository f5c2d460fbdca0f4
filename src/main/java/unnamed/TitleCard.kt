package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/**
 * An info card: an optional picture beside a title and its explanatory text, with an optional
 * link (opened in the browser while enabled), a count, or a progress bar while loading. The
 * screens name the text `subtitle`, `description` or `text`, and the picture `icon`, `iconId`,
 * `thumbnail`, `infoIconPainter` or a drawable `imageResource`.
 */
@Composable
fun TitleCard(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    description: String? = null,
    text: String? = null,
    link: String? = null,
    icon: Painter? = null,
    iconId: Painter? = null,
    thumbnail: Painter? = null,
    infoIconPainter: Painter? = null,
    imageResource: Int? = null,
    offersQuantity: Int? = null,
    loading: Boolean = false,
    isButtonEnabled: Boolean = true,
) {
    val picture = icon ?: iconId ?: thumbnail ?: infoIconPainter ?: imageResource?.let { painterResource(it) }
    val body = subtitle ?: description ?: text
    Card(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            if (picture != null) {
                Image(painter = picture, contentDescription = null, modifier = Modifier.size(40.dp))
            }
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(text = title, style = MaterialTheme.typography.titleMedium)
                if (body != null) {
                    Text(text = body, style = MaterialTheme.typography.bodyMedium)
                }
                if (offersQuantity != null) {
                    Text(text = offersQuantity.toString(), style = MaterialTheme.typography.labelLarge)
                }
                if (link != null) {
                    val uriHandler = LocalUriHandler.current
                    Text(
                        text = link,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.primary,
                        textDecoration = TextDecoration.Underline,
                        modifier = Modifier.clickable(enabled = isButtonEnabled) { uriHandler.openUri(link) },
                    )
                }
                if (loading) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}

/** [TitleCard] in its compiled form: subtitle, title, picture and whether it is loading. */
object TitleCardKt2 {
    @Suppress("UNCHECKED_CAST")
    fun TitleCard(subtitle: String, title: String, icon: Painter?, loading: Boolean, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            unnamed.TitleCard(title = title, subtitle = subtitle, icon = icon, loading = loading)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** The card with a description; premium and other cards look the same (its JVM name differs from the compiled form above). */
    @Composable
    @JvmName("TitleCardWithDescription")
    fun TitleCard(title: String, description: String, iconRes: Painter?, @Suppress("UNUSED_PARAMETER") isPremium: Boolean) =
        unnamed.TitleCard(title = title, description = description, icon = iconRes)
}

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/**
 * One settings / FAQ entry row (FaqScreens' entryList), laid out as its loading placeholder row: the
 * entry's icon (none for an unknown key), the title with an optional second line, and the trailing arrow.
 */
@Composable
fun MenuRow(modifier: Modifier, title: String, icon: Painter?, subtitle: String?) {
    Row(modifier = modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            Icon(painter = icon, contentDescription = null, modifier = Modifier.size(20.dp))
            Spacer(modifier = Modifier.width(16.dp))
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.bodyLarge)
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        Icon(
            painter = painterResource(2131231462),
            contentDescription = "",
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/** The settings entry's second line: the remote entries carry none. */
val MenuItem2.subtitle: String? get() = null

/** A tap on a settings entry: opens its navigation url in the app, as CraftsmenRefreshAction does for a menu entry. */
fun MenuItem2.onClick() = CraftsmenPlugin.instance.navigator.navigate(navigationUrl)

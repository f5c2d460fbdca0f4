/*
 * Shows a welcome line for the given display name: an 18dp user icon followed by text built from a
 * string resource with the name filled in, both colored from the current theme, top-aligned in a
 * row with 15dp horizontal padding.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource

@Composable
public fun DisplayName(modifier: Modifier = Modifier, displayName: String) {
  Row(modifier.padding(horizontal = 15.dp), verticalAlignment = Alignment.Top) {
    // A null content description marks the icon as decorative for accessibility services.
    Icon(painterResource(R.drawable.ic_user_refresh), null, Modifier.size(18.dp), tint =
        ThemeColorReaders.iconTint(LocalTheme.current))
    Text(stringResource(R.string.welcome_user_message, displayName), Modifier.padding(start = 8.dp),
        color = ThemeColorReaders.secondaryTextColor(LocalTheme.current), style = LocalTypography.current.bodySmall)
  }
}

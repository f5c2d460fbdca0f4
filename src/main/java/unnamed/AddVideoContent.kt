/*
 * Composable screen body that fills the available space with the theme background and stacks, from
 * the top, a bold title from the member_area string, a 16dp gap, then two clickable rows, one for
 * password settings and one for account deletion. Both rows are drawn by renderBadgedItem, and
 * each is followed by a thin divider. Colors and text styles come from the LocalTheme and
 * LocalTypography composition locals, so the content follows whichever theme an ancestor provides.
 * Each row's click action is created inside remember, so one instance lives as long as this call
 * stays in the composition.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun AddVideoContent() {
    // Read during composition, so providing a different theme or typography recomposes this
    // content.
    val colors = LocalTheme.current
    val typography = LocalTypography.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Long titles wrap to at most two lines and end in an ellipsis; the 15dp side padding is
        // the text's own inset, separate from the dividers' 16dp.
        Text(
            text = ResourceStrings.getStringResource(R.string.member_area),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            color = colors.onBackground,
            fontWeight = FontWeight.Bold,
            style = typography.displaySmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // No keys are given, so the action is built once and the same instance is handed to
        // itemClickable on every recomposition.
        val passwordSettingsOnClick = remember {
            PasswordSettingsAction()
        }
        renderBadgedItem(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .itemClickable(passwordSettingsOnClick)
                .align(Alignment.CenterHorizontally),
            title = ResourceStrings.getStringResource(R.string.password_settings),
            icon = R.drawable.ic_password,
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = colors.divider,
        )


        val openAccountDeletionHandler = remember {
            OpenAccountDeletionAction()
        }
        renderBadgedItem(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .itemClickable(openAccountDeletionHandler)
                .align(Alignment.CenterHorizontally),
            title = ResourceStrings.getStringResource(R.string.account_settings),
            icon = R.drawable.ic_account_remove,
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = colors.divider,
        )
    }
}

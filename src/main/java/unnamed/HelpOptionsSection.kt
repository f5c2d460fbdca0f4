/*
 * Draws a column of three help menu rows on the app background colour. Each row is a BadgedItem
 * with a string title and an icon, and each is followed by an inset divider.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
internal fun HelpOptions(modifier: Modifier = Modifier) {
    Column(modifier = modifier.background(LocalAppColors.current.background)) {
        // Every row fills the width, wraps its content height and is made clickable through
        // clickableItem with an empty action.
        BadgedItem(
            title = stringResource(id = R.string.QA_s_title),
            modifier = Modifier.fillMaxWidth().wrapContentHeight().clickableItem { },
            iconRes = R.drawable.ic_menu_contact_us
        )
        // Dividers are inset 16dp on both sides and use the theme divider colour; one follows
        // every row, including the last.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalAppColors.current.divider
        )
        BadgedItem(
            title = stringResource(id = R.string.IHTI_s_title),
            modifier = Modifier.fillMaxWidth().wrapContentHeight().clickableItem { },
            iconRes = R.drawable.ic_menu_user_guide
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalAppColors.current.divider
        )
        BadgedItem(
            title = stringResource(id = R.string.TC_s_title),
            modifier = Modifier.fillMaxWidth().wrapContentHeight().clickableItem { },
            iconRes = R.drawable.ic_menu_terms_conditions
        )
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalAppColors.current.divider
        )
    }
}

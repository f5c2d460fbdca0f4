/*
 * Composable body of the delete-account confirmation. It shows a full-width headline whose back
 * icon dismisses the state. Below it is a clickable row with the state's description. Tapping the
 * row asks the state to open the account-deletion URL, passing a localized text along with it.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import unnamed.DeleteAccountState as RequestReviewState
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
@Suppress("LongMethod")
fun DeleteAccountDialog(state: RequestReviewState) {
    val companion = androidx.compose.ui.Modifier
    HeadlineText(
        text = stringResource(R.string.customer_account_delete_confirmation_title),
        modifier = companion.fillMaxWidth(1.0f),
        iconModifier = androidx.compose.foundation.layout.f.l(companion, 24f),
        backIcon = painterResource(2131230949),
        onBack = state::dismiss
    )
    // The context is captured during composition because the click lambda runs outside it and
    // cannot read LocalContext itself.
    val context = LocalContext.current
    // The string is resolved here for the same reason: stringResource is composable and cannot be
    // called inside onClick.
    val accountUrlText = stringResource(2131952336)
    // A fixed 56 height goes to the row. The icon area is a 32 square with 12 start padding.
    PaymentRow(
        modifier = androidx.compose.foundation.layout.f.e(companion, 56f),
        contentModifier = androidx.compose.foundation.layout.e.j(
            androidx.compose.foundation.layout.f.l(companion, 32f).aspectRatio(1.0f),
            12f, 0f, 0f, 0f, 14
        ),
        title = stringResource(R.string.customer_account_delete_profis_title),
        false,
        description = state.description.value,
        image = painterResource(R.drawable.ic_arrow_forward_blue),
        textColor = ProfisColors.black(LocalProfisColors.current),
        showDivider = false,
        onClick = { state.requestUrl.invoke(ProfisConsumerUrl.DeleteProfisAccount(context), accountUrlText) },
    )
}

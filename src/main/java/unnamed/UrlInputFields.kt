package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The social link inputs of the profile's social media screen (UrlRefreshScreens.screenContent):
 * one field per link of [state], in the order the state declares them (website, xing, linkedin,
 * facebook, instagram, pinterest).
 */
@Composable
fun UrlInputFields(state: ProfileOverviewSocialLinksState) {
    listOf(
        state.websiteItemState,
        state.xingItemState,
        state.linkedinItemState,
        state.facebookItemState,
        state.instagramItemState,
        state.pinterestItemState,
    ).forEach { UrlInputField(it.value) }
}

/**
 * One link: its icon, title and placeholder, the edited text in [UrlInputItemState.input], and its
 * error text below the field while one is set. Focusing the field clears the error, as
 * SearchResetListener does for the item.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun UrlInputField(item: UrlInputItemState) {
    val errorText = item.errorText.value
    OutlinedTextField(
        value = item.input.value,
        onValueChange = { item.input.value = it },
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .bringIntoViewRequester(item.viewRequester)
            .onFocusChanged { if (it.isFocused) item.errorText.value = "" },
        label = { Text(item.title) },
        placeholder = { Text(item.placeHolder) },
        leadingIcon = { Icon(painterResource(item.iconRes), contentDescription = null) },
        isError = !errorText.isNullOrEmpty(),
        supportingText = if (errorText.isNullOrEmpty()) null else ({ Text(errorText) }),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
    )
}

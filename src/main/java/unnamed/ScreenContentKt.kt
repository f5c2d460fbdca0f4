package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun SearchBar(screenState: EditCompanyState) {
    val placeholder = stringResource(R.string.title_enter_shop_name)
    val textStyle = LocalTypography.current.displaySmall
    // remember creates the field state once, so later changes to screenState.name or the
    // placeholder text are not picked up.
    val textFieldState = remember {
        // Any edit clears the stored name error.
        TextFieldState(
            text = screenState.name,
            placeholder = PlaceholderText(snapshotStateOf(placeholder), textStyle),
            errorText = screenState.nameError,
            onValueChange = { screenState.nameError.value = "" },
        )
    }.apply {
        // This runs on every recomposition, so hideError always follows the current error text.
        hideError = screenState.nameError.value.isNotEmpty()
    }

    SearchTextField(
        modifier = Modifier.padding(horizontal = 16.dp),
        state = textFieldState,
        textStyle = textStyle,
        colors = searchFieldColors(LocalAppColors.current.primaryText),
        errorModifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 4.dp),
    )
}

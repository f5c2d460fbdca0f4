/*
 * Shows a name search field bound to a profile edit state, with a localized placeholder, the
 * display-small text style and padding derived from the medium shape.
 */
package unnamed

import unnamed.R as ResourceR

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SearchScreen(screenState: ProfileEditState) {

    val namePlaceHolder: String = resString(ResourceR.string.craftsmen_profile_name_hint)

    val textStyle = LocalTypography.current.displaySmall

    // With no keys, remember builds this state only once, so later changes to screenState or the
    // placeholder string do not reach it.
    val textFieldState: TextFieldState2 = remember {
        TextFieldState2(
            text = screenState.name,
            placeHolder = PlaceHolder(text = mutableStateOf(namePlaceHolder), style = textStyle),
            errorText = screenState.nameError,
            onFocusChange = FormErrorSetter(screenState),
        )
    }

    // Runs on every recomposition, so the error stays visible exactly while nameError holds a
    // non-empty string.
    textFieldState.isErrorVisible.value = screenState.nameError.value.isNotEmpty()

    val padding = LocalShapes.current.medium.let {
        PaddingValuesFactory.paddingValues(
            external = it,
            internal = null,
        )
    }

    val modifier: Modifier = Modifier
        .padding(horizontal = 16.dp)

    // The inner field modifier keeps the 16dp horizontal padding of the outer one and adds 4dp at
    // the bottom.
    SearchTextField(
        modifier = modifier,
        textFieldState = textFieldState,
        textStyle = textStyle,
        textFieldModifier = modifier.padding(bottom = 4.dp),
        contentPadding = padding,
    )
}

/*
 * Lays out a full-size, vertically scrolling column on the theme background: a logo, a centred
 * title, a header button and an input field, separated by 32 dp spacers. The input field starts
 * from initialInput, held in an InputFieldState with a false flag. That state and the button's
 * click handler are remembered, so recomposition keeps them.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun PullRefreshLayoutScope.LogoHeaderContent(
    scrollState: ScrollState,
    initialInput: String,
) {
    // verticalScroll precedes background, so the background is painted on the scrolled content;
    // the caller owns scrollState.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(LocalAppColors.current.background),
        horizontalAlignment = Alignment.Start
    ) {
        // Top padding is applied outside the height, so the logo takes 32 + 45 = 77 dp vertically.
        Icon(
            painter = painterResource(id = 2131231440),
            contentDescription = "Acme Partner Logo",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .padding(top = 32.dp)
                .height(45.dp),
            tint = LocalAppColors.current.primary
        )

        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = stringResource(id = 2131953101),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = LocalAppColors.current.onBackground,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title,
        )

        Spacer(modifier = Modifier.height(32.dp))

        // remember has no key, so a later change to initialInput does not reset the field.
        val inputState = remember { InputFieldState(mutableStateOf(false), mutableStateOf(initialInput)) }
        val onButtonClick = remember { HeaderButtonClick() }
        HeaderButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onClick = onButtonClick,
            isLoading = false,
            content = HeaderComposables.buttonContent,
        )

        Spacer(modifier = Modifier.height(32.dp))

        InputField(state = inputState)

        Spacer(modifier = Modifier.height(32.dp))
    }
}

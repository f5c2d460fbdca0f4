/*
 * Lays out a pull-to-refresh screen with a header, footer text, URL input fields and a submit
 * button, all scrolling inside one padded column. screenContent reads the loading and refreshing
 * flags from ProfileOverviewSocialLinksState and hands refresh and submit back to its caller
 * through two callbacks. Apart from the remembered scroll state, the UI code here keeps no state
 * of its own. The JvmName sets the JVM class name that holds these top-level functions.
 */
@file:JvmName("UrlRefreshScreens")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun submitButton(
    enabled: Boolean,
    onSubmit: () -> Unit,
) {
    // The focus manager is read during composition because the onClick lambda later runs outside
    // it. The click clears focus from the input fields before onSubmit is called.
    val focusManager = LocalFocusManager.current
    // buttonColors receives its colors by position: container, content, disabled container and
    // disabled content. The disabled content reuses onPrimary, so the label color does not change
    // when the button is disabled.
    BottomSheetPrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = localizedString(R.string.auth_pic_link_go_to_app),
        onClick = {
            focusManager.clearFocus()
            onSubmit()
        },
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            LocalAppColors.current.primary,
            LocalAppColors.current.onPrimary,
            LocalAppColors.current.disabledPrimary(),
            LocalAppColors.current.onPrimary,
        ),
    )
}

@Composable
fun showHeaderText() {
    Text(
        text = stringResource(R.string.auth_pic_link_title),
        color = LocalAppColors.current.headerText,
        style = LocalAppTypography.current.displayLarge
    )
}

/**
 * isLoading controls the progress bar, whether pull-to-refresh is enabled and whether the submit
 * button is enabled. So while loading, the user can start neither a refresh nor a submit.
 */
@Composable
fun screenContent(
    screenState: ProfileOverviewSocialLinksState,
    submitUrls: () -> Unit,
    refreshUrls: () -> Unit,
) {
    ScreenSystemBars(null, null)
    // refreshing follows isRefreshing, which is separate from isLoading, so the refresh indicator
    // and the linear progress bar show on their own flags.
    PullRefreshLayout(
        refreshing = screenState.isRefreshing.value,
        onRefresh = { refreshUrls() },
        enabled = !screenState.isLoading.value,
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // The 2dp bar sits in the outer column above the scrolling column, so it stays in
            // place while the content scrolls.
            if (screenState.isLoading.value) {
                LinearProgressIndicator(modifier = Modifier.height(2.dp).fillMaxWidth())
            }
            // background comes before withScreenInsets and padding, so it covers the column's full
            // size rather than only the inset, padded area.
            Column(
                modifier = Modifier.fillMaxSize()
                    .background(LocalAppColors.current.screenBackground(), RectangleShape)
                    .withScreenInsets()
                    .contentScroll(rememberContentScrollState())
                    .padding(horizontal = 16.dp),
            ) {
                Spacer(modifier = Modifier.height(20.dp))
                showHeaderText()
                Spacer(modifier = Modifier.height(5.dp))
                showFooterText()
                // The input fields get the whole state object rather than single values.
                UrlInputFields(screenState)
                Spacer(modifier = Modifier.height(10.dp))

                // The button stays enabled while only isRefreshing is true, because only isLoading
                // disables it.
                submitButton(
                    enabled = !screenState.isLoading.value,
                    onSubmit = { submitUrls() },
                )

                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}

@Composable
fun showFooterText() {
    Text(
        text = stringResource(R.string.auth_pic_link_footer),
        color = LocalAppColors.current.footerText(),
        style = LocalAppTypography.current.labelSmall
    )
}

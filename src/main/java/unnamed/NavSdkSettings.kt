package unnamed

import androidx.compose.runtime.Composable

/**
 * The main-info form's company-size dropdown (RefreshScreens' section in the place of
 * SearchScreenKt2's ProfileInfoBlock): hands on to [renderTabSelector].
 */
@Composable
internal fun NavSdkSettings(state: ProfileEditState) = renderTabSelector(state)

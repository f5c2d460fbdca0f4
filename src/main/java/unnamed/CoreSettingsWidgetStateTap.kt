package unnamed

/**
 * A tap on the account settings row [setting] (AccountSettingsKt): opens its url, with the state's
 * redirect url added as success and cancel parameter (SetReferrerUrlAction). Written beside
 * [CoreSettingsWidgetState] rather than in it, because SetReferrerUrlAction is not in the build yet.
 */
fun CoreSettingsWidgetState.onSettingTap(setting: AccountSetting) {
    SetReferrerUrlAction(this, setting).invoke()
}

package unnamed

// The portal debug menu's "Dialogs" section (DebugMenuFactory): each item shows one of the app's alert dialogs
// (AlertDialogFragment, which shows one at a time) as the app shows it, with a text that tells it came from the menu.
// An action built with an int (the factory passes the case it means) takes only that case.

/** "Basic Dialog (No Title)": a message and the OK button. */
class BasicDialogAction : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) = showAlertFragment(ErrorDialogModel(message = "Basic dialog - triggered in debug menu"))
}

/** "Basic Dialog (With Title)". */
class BasicDialogWithTitleAction(private val case: Int) : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) =
        showAlertFragment(ErrorDialogModel("Basic dialog", "Basic dialog with title - triggered in debug menu"))
}

/** "General Error Dialog": the generic backend error (ErrorSnackbarAction). */
class GeneralErrorDialogAction(private val case: Int) : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) = ErrorSnackbarAction()(button)
}

/** "Api Error Dialog": the error dialog of a failed request (ErrorDialogHandler's debug case). */
class ApiErrorDialogAction : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) = ErrorDialogHandler(0)(button)
}

/** "Api Error Dialog", reloadable: the server error with a reload button. */
class ReloadableApiErrorDialogAction : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) = showAlertFragment(
        ErrorDialogModel(
            title = getStringRes(R.string.error_dialog_server_error_title),
            message = getStringRes(R.string.error_dialog_server_error_message),
            confirmButtonText = getStringRes(R.string.core_common_error_generic_reload_button),
            reloadCallback = {},
        )
    )
}

/** "Api Error Dialog", reloadable and cancelable: the server error with reload and cancel buttons. */
class CancelableApiErrorDialogAction : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) = showAlertFragment(
        ErrorDialogModel(
            title = getStringRes(R.string.error_dialog_server_error_title),
            message = getStringRes(R.string.error_dialog_server_error_message),
            confirmButtonText = getStringRes(R.string.core_common_error_generic_reload_button),
            dismissButtonText = getStringRes(R.string.common_cancel),
            reloadCallback = {},
            cancelCallback = {},
        )
    )
}

/** "Fatal Error Dialog": the error that only a restart leaves, not cancelable. */
class FatalErrorDialogAction : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) = showAlertFragment(
        ErrorDialogModel(
            title = getStringRes(R.string.error_dialog_title),
            message = getStringRes(R.string.error_dialog_message),
            confirmButtonText = getStringRes(R.string.error_dialog_restart_action),
            cancelable = false,
        )
    )
}

/** "Intent not Resolvable Dialog": the app a link needs is not installed. */
class IntentNotResolvableDialogAction : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
        val appName = getStringRes(R.string.referral_sdk_share_readable_app_name)
        showAlertFragment(
            ErrorDialogModel(
                title = getStringRes(R.string.common_the_app_not_installed_title),
                message = ApplicationHolder.requireApplication().getString(R.string.common_the_app_not_installed_message, appName),
                confirmButtonText = getStringRes(R.string.common_the_app_not_installed_download_button),
                dismissButtonText = getStringRes(R.string.common_cancel),
            )
        )
    }
}

/** "Quote Api Error Dialog", the quote already sent. */
class QuoteAlreadySentDialogAction : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) = showAlertFragment(
        ErrorDialogModel(getStringRes(R.string.error_dialog_title), getStringRes(R.string.quote_offer_already_answered))
    )
}

/** "Quote Api Error Dialog", all other cases: the generic error. */
class QuoteApiErrorDialogAction(private val case: Int) : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) = showAlertFragment(
        ErrorDialogModel(getStringRes(R.string.error_dialog_title), getStringRes(R.string.error_dialog_message))
    )
}

/** "Blacklisted Dialog". */
class BlacklistedDialogAction : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) =
        showAlertFragment(ErrorDialogModel("Blacklisted", "Blacklisted dialog - triggered in debug menu"))
}

/** "Trigger two Dialogs (Identical)": the same dialog twice; only one shows. */
class IdenticalDialogsAction(private val case: Int) : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) = repeat(2) { BasicDialogAction()(button) }
}

/** "Trigger three Dialogs": A, B, A; the third is filtered out. */
class ThreeDialogsAction : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
        BasicDialogAction()(button)
        BlacklistedDialogAction()(button)
        BasicDialogAction()(button)
    }
}

/** "Shared Preferences": the portal's shared preferences, one "key : value" line each. */
class DisplaySharedPreferencesAction : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
        val values = ApplicationHolder.requireApplication()
            .getSharedPreferences("portal_shared_preferences", android.content.Context.MODE_PRIVATE).all
        showAlertFragment(ErrorDialogModel("Shared Preferences", values.entries.joinToString("\n") { "${it.key} : ${it.value}" }))
    }
}

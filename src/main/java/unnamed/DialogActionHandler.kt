/*
 * Shows an alert dialog built from two string resources, then starts a coroutine with a progress
 * indicator in the current activity's lifecycle scope.
 */
package unnamed

class DialogActionHandler : (ActionScope) -> Unit {
    override fun invoke(it: ActionScope) {
        val callback = DialogCallback()
        EventBus.showAlertFragment(
            ErrorDialogModel(
                getStringRes(R.string.frmAddPartner_myCustomers_title),
                getStringRes(R.string.store_link_url),
                null,
                null,
                callback,
                null,
                184
            )
        )

        // requireNotNull throws IllegalArgumentException when no current activity is found, so the
        // coroutine is never launched in that case.
        val activity = requireNotNull(ActivityTracker2.findActivity())
        launchCoroutineWithProgress(activity.lifecycleScope) { }
    }
}

/*
 * Shows snackbars for the activity once it has resumed. It pairs each value from eventFlow with
 * the latest snackbar type and keeps pairs whose fragment provides an enabled config. For each
 * pair it keeps, it replaces the held snackbar.
 */
package unnamed

import com.google.android.material.snackbar.Snackbar
import de.talrato.profis.partner.homeapi.services.CoreHomeServicesProvider
import de.quarevio.askcharlie.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

suspend fun ShowSnackbarCoroutine(
	activity: MainActivity,
	snackbarRef: Ref.ObjectRef<Snackbar?>,
	anchor: AnchorHolder
) {
	activity.lifecycle.awaitResume()
	var lastSnackbarType: SnackbarType? = null
	var lastFragmentClass: String? = null
	// combine reruns the block with the latest value of both flows whenever either one emits.
	combine(
		activity.eventFlow,
		(requireNotNull(ApplicationHolder.get()) as CoreHomeServicesProvider).provide().snackbarRepository.observeSnackbars()
	) { fragment, type ->
		// A repeated snackbar type is only shown again while the same fragment is visible
		val snackbar = if (type != null) {
			if (lastSnackbarType == type &&
				fragment?.let { it.javaClass.simpleName!!.apply { if (length > 23) substring(0, 23) } } != lastFragmentClass
			) {
				null
			} else if (fragment is SnackbarConfigProvider && fragment.snackbarConfig.isEnabled) {
				type to fragment.snackbarConfig
			} else {
				null
			}
		} else {
			null
		}
		// These are updated even when nothing is shown, so the next emission compares against this
		// one.
		lastSnackbarType = type
		lastFragmentClass = fragment?.let { it.javaClass.simpleName!!.apply { if (length > 23) substring(0, 23) } }
		snackbar
	}.filterNotNull().collect { (type, config) ->
		snackbarRef.element?.dismiss()
		val snackbar = createSnackbar(
			type,
			anchor.snackbarAnchor,
			activity.splashState.value + config.snackbarTopPadding,
		)
		snackbarRef.element = snackbar
		snackbar.show()
	}
}

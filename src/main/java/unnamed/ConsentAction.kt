/*
 * Runs one of two actions chosen by mode, with three untyped fields that each branch casts to the
 * types it needs. If a mode is paired with the wrong arguments, the cast fails with
 * ClassCastException when invoke runs. Both branches reach app services through
 * ApplicationHolder.application cast to CoreHomeServicesProvider.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.shared.composebottomsheet.ComposeBottomSheetDialogFragment
import kotlin.jvm.internal.Ref
import unnamed.ConsentSheetContent as BottomSheetContent

/**
 * Mode 0 saves the analytics and marketing consent choices; any other mode opens the bottom sheet.
 */
class ConsentAction(
	val first: Any?,
	val second: Any?,
	val third: Any?,
	val mode: Int,
) : Function0<Unit> {
	override fun invoke() {
		when (mode) {
			0 -> {
				// The BooleanRef values are read when invoke runs, so they reflect the latest
				// toggle state, not the state when this object was built.
				if ((first as Ref.BooleanRef).element) {
					// requireNotNull throws IllegalArgumentException if no application has been
					// set.
					val consentStore = (requireNotNull(ApplicationHolder.application) as CoreHomeServicesProvider).provide().consentStore
					consentStore.consentTypes = consentStore.consentTypes + EventCategory.ANALYTICAL
				} else {
					val consentStore = (requireNotNull(ApplicationHolder.application) as CoreHomeServicesProvider).provide().consentStore
					consentStore.consentTypes = consentStore.consentTypes - EventCategory.ANALYTICAL
				}

				if ((second as Ref.BooleanRef).element) {
					val consentStore = (requireNotNull(ApplicationHolder.application) as CoreHomeServicesProvider).provide().consentStore
					consentStore.consentTypes = consentStore.consentTypes + EventCategory.MARKETING
				} else {
					val consentStore = (requireNotNull(ApplicationHolder.application) as CoreHomeServicesProvider).provide().consentStore
					consentStore.consentTypes = consentStore.consentTypes - EventCategory.MARKETING
				}

				(requireNotNull(ApplicationHolder.application) as CoreHomeServicesProvider).provide().settings.hasSavedConsentTypes = true

				(requireNotNull(ApplicationHolder.application) as CoreHomeServicesProvider).provide()
					.consentReporter.report(third as String)
			}
			else -> {
				// In this branch the fields take new roles: second is the sheet controller, first
				// is the UI state and third is a focus requester.
				val content =
					BottomSheetContent(
						second as SheetController,
						first as SheetUiState,
						third as androidx.compose.ui.focus.FocusRequester,
					)
				// The sheet content is wrapped in a ComposableLambda with a fixed key before it is
				// shown.
				ComposeBottomSheetDialogFragment.show(ComposableLambda(-1054615631, true, content))
			}
		}
	}
}

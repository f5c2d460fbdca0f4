/*
 * Routes appointment-details app links to a native bottom sheet instead of a WebView. canUseCache
 * accepts a link only when the base check passes and a conversation id can be extracted from its
 * URL; otherwise it logs an error when logging is enabled. showFragment extracts the id again,
 * builds the sheet, and shows it only if the tracked activity is resumed and no such sheet is
 * already among its fragments.
 */
package unnamed

import androidx.fragment.app.Fragment

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.details.AppointmentDetailsBottomSheet

/**
 * This navigation action handles native appointment details bottom sheet.
 */
class MessengerAppointmentNavigation : AppLinkHandler() {
	/**
	 * Routing key this handler is registered under, returned as its key.
	 */
	private val matches = "messenger_viewing_appointment_details"

	override fun canUseCache(appLink: AppLink<*>?): Boolean {
		if (!super.canUseCache(appLink)) return false

		// only allow valid appointment details links
		val conversationId = appLink?.originalUrl?.let {
			// A null link or URL leaves the id null, which fails the check below.
			QueryExtractor.extractId(url = it, key = QueryKey.CONVERSATION_ID, isMultiSegment = true)
		}
		val isValid = conversationId.isNotNullOrEmpty()

		if (!isValid) {
			val simpleName = MessengerAppointmentNavigation::class.java.simpleName
				.apply { if (length > 23) substring(0, 23) }
			val message = "[$simpleName] Cannot extract conversationId from url: ${appLink?.originalUrl}, fallback: open in WebView"
			if (LogConfig.isEnabled) {
				ErrorLog.write("[craftsmen]", message)
			}
		}

		return isValid
	}

	override val key get() = matches

	override fun showFragment(
		appLink: AppLink<*>,
		host: Fragment?
	) {
		if (LogConfig.isEnabled) {
			InfoLog.write("[craftsmen][NavigationAction] open AppointmentAccept BottomSheet native")
		}

		val conversationId = QueryExtractor.extractId(
			url = appLink.originalUrl,
			key = QueryKey.CONVERSATION_ID,
			isMultiSegment = true,
		)

		AppointmentDetailsBottomSheet().apply {
			this.conversationId = conversationId
		}.also {
			// With no tracked activity, the sheet is created but never shown.
			ActivityTracker.findNgActivity()?.let { activity ->
				val appointmentDetailsBottomSheetIsShown: Result<Boolean> = runCatching {
					// Both the content fragment's child manager and the activity's manager are
					// searched, since the sheet may have been shown in either.
					val childFragmentDialogs = FragmentFinder.getContentFragment(activity)?.childFragmentManager?.fragments.orEmpty()
					val fragmentDialogs = activity.supportFragmentManager.fragments

					childFragmentDialogs.any { it is AppointmentDetailsBottomSheet } ||
							fragmentDialogs.any { it is AppointmentDetailsBottomSheet }
				}

				// If the lookup above throws, getOrNull gives null, and the sheet is not shown.
				if (appointmentDetailsBottomSheetIsShown.getOrNull() == false &&
					activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
				) {
					// The content fragment's child manager is preferred; the activity's manager is
					// used only when that fragment or manager is missing.
					val fm = FragmentFinder.getContentFragment(activity)?.childFragmentManager
						?: activity.supportFragmentManager
					it.show(fm, AppointmentDetailsBottomSheet::class.java.canonicalName)
				}
			}
		}
	}
}

package de.talrato.profis.partner.plugin.craftsmen.features.enquirydetails

import unnamed.ScreenBuilder

/**
 * The screen setup of enquiry details shown as inline content once the enquiry is loaded: the toolbar
 * shows the enquiry's title and the up arrow (navigation back from the details); the second builder is
 * not used, as in the craftsmen fragments' base setup (ScreenConfigurator).
 */
internal class EnquiryDetailsNavigationAction(
    private val fragment: EnquiryDetailsFragment,
) : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(screen: ScreenBuilder, previous: ScreenBuilder) {
        screen.titleText = fragment.toolbarTitle
        screen.setBackButtonVisible(true)
    }
}

/**
 * The call form EnquiryDetailsFragment builds its inline navigation action by. unnamed.NavigationAction
 * (imported there) is the app-link handler base; its constructor takes no argument, so this function is
 * the one a call with the fragment resolves to.
 */
internal fun NavigationAction(fragment: EnquiryDetailsFragment): EnquiryDetailsNavigationAction =
    EnquiryDetailsNavigationAction(fragment)

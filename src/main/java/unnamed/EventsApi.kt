package unnamed

import de.talrato.profis.partner.plugin.events.features.profile.prices.ProfilePricesCachePolicy

/**
 * The events plugin's navigation routes (EventsInternalServices' navigationActionRepository): the app
 * link handlers of its screens, which the plugin hands the core (provideNavigationRoutes()).
 */
class EventsApi(val featureToggleRepository: QuoteOfferFeatureFlags) {

    /** Built once per instance. */
    val routes: List<NavigationAction> = listOf(
        ExampleAppLinkHandler2(),
        MarkAsHiredAppLinkHandler(),
        MessengerAppLinkHandler(),
        MessengerWebDestination(),
        OnboardingSteps2(),
        ProfileAboutMeEditScreen(),
        ProfileAppLinkHandler(),
        ProfileCertificateEditWebScreen(),
        ProfileCertificateUploadScreen(),
        ProfileCertificatesNavRoute(),
        ProfileConsumerPreviewScreen(),
        ProfileContactEditScreen(), // the contact edit page's link ("profile_contact_edit"), which no other list registers
        EquipmentEditScreen(), // the profile section pages' links, their fragments' navigators, which no other list registers
        ProfileFaqWebScreen(),
        ProfileMoreAboutMeEditLink(),
        ProfileMusicianRepertoireScreen(),
        ProfilePricesCachePolicy(),
        ProfileIdCertificateUploadScreen(),
        ProfileMainInfoTab(),
        ProfileOfferingEditRoute(),
        ProfileServiceDetailsScreen(),
        ProfileServiceSelectionScreen(),
        ProfileSocialMediaEditScreen(),
        ProfileSupportTab(),
        ProfileVideosWebTab(),
        ProfileWidgetScreen(),
        ProfileFavoriteSongsEditDestination(),
        ServicesWebNavigation(),
        EmptyState(),
        QuoteNativeLinkHandler(), // the native quote screen's link ("quote_native"), which no other list registers
    )
}

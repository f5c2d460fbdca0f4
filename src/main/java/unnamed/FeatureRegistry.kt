package unnamed

class FeatureRegistry(
    val featureToggleRepository: FeatureFlags3,
    remoteConfigService: RemoteConfigManager,
) {

    /**
     * Entries are built once per registry. The selectors receive this before features is assigned,
     * so they must not read features while being constructed. The last takes every link the others leave.
     */
    val features: List<AppLinkInterceptor> = listOf(
        ProfileSettingsDestination(),
        ExampleAppLinkHandler(),
        ProfileTemplatesScreen(),
        ServicesDeepLinkHandler(),
        ServiceSelectionFitnessScreen(),
        ServiceSelectionLessonsRoute(),
        ServiceDetailsWebDestination(),
        VideosScreen(),
        CustomerListDeepLinkHandler(),
        CustomerOverviewDeepLink(),
        CertificatesWebScreen(),
        ProfileFaqTab(),
        ProfileGalleryScreen(),
        ProfileMainInfoScreen(),
        RequestReviewsFragmentProvider(),
        ProfileWelcomeDeepLink(remoteConfigService),
        CompositeAppLinkHandler(ProfileOverviewLink(remoteConfigService), ProfileOverviewWebDeepLink2(), ProfileOverviewHandlerSelector(this)),
        PricesOverviewScreen(),
        CompositeAppLinkHandler(MessengerNavigationMediator(), MessengerWebLinkHandler(), MessengerHandlerSelector(this)),
        AppLinkHandler2(0),
        MapDeepLinkHandler(),
        OnboardingSteps(),
        FallbackAppLinkInterceptor(),
    )

    /** [features], the lessons plugin's app link handlers (its appLinkHandlers()). */
    val requestCachePolicies: List<RequestCachePolicy> get() = features
}

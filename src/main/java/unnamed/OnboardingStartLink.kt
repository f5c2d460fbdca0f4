package unnamed

/**
 * The start entry of the prime onboarding list (PrimeWebModulesProvider): the onboarding overview link
 * ("onboarding_overview", opened in the web view) under the name that list builds, as
 * RouteListProvider has [OnboardingOverviewDeepLink] in the same place.
 */
class OnboardingStartLink : OnboardingOverviewDeepLink()

package unnamed

/** The craftsmen plug-in's onboarding store (ServiceFactories.createOnboardingStore); nothing reads a member of it. */
class OnboardingStore

package unnamed

/**
 * The core's base fragment (BaseC24Fragment) under the name some app link handlers give their
 * fallback screens (MessengerOverviewLinkHandler, PaymentAccountDeepLink).
 */
typealias BaseScreenFragment = BaseC24Fragment

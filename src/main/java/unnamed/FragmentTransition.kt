package unnamed

/**
 * A fragment's enter and exit animations for the navigator's show (DeepLinkHandler): [NavOptions]'
 * first two values (SettingsPaymentsDeepLinkHandler passes the same two animations as NavOptions).
 */
typealias FragmentTransition = NavOptions

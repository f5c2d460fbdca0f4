package unnamed

/**
 * Whether the account may enter the app after the unified login: it is activated, the same gate the
 * portal's blocker screen and MainActivity use (isNewAccountActive); without it the login page goes on to
 * the activation flow. (Stands in for a member of [CustomerInfo], which is in the build this round.)
 */
val CustomerInfo.hasAccess: Boolean
    get() = isActivated

/** The account's entries (its product profiles, as [CustomerInfo.features]); a deeplink needs at least one. */
val CustomerInfo.entries: List<String>
    get() = profiles

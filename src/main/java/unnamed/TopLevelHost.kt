package unnamed

/**
 * The fragment that holds the craftsmen messenger as a tab of its pager (its viewPagerFragments
 * start with a MessengerFragment): a messenger whose parent is this host is inline content
 * (ContentCheckKt's isInlineContent).
 */
typealias TopLevelHost = de.talrato.profis.partner.plugin.craftsmen.features.messengeroverview.MessengerOverviewFragment

package unnamed

/**
 * The mover's prime native tabs that an app link can select: [key] is the link's key (AppLink.config.key),
 * [tabId] the id of the tab's PrimeNativeTabConfiguration (the remote config's tabs).
 * PrimeNativeTabsWebViewFragment loads a link itself only when its key maps to the fragment's own tab.
 * Only the pairing the tree names is listed: "prime_confirmed_contacts_web" (PrimeWebModulesProvider)
 * with the "confirmed-contacts" tab (PrimeNativeTabsFragment). No link key names the "bid_center" tab.
 */
internal enum class TabSelection(val key: String, val tabId: String) {
    CONFIRMED_CONTACTS("prime_confirmed_contacts_web", "confirmed-contacts"),
}

package unnamed

/**
 * A tap on one of the account settings' legal links (AgbImprintLinks: the AGB / imprint entries, each a
 * [SettingsAddServicesLink] of AccountSettingsState): opens its url as the "add services" entry is
 * opened ([openLink]).
 */
fun onSelect(link: SettingsAddServicesLink) = openLink(link)

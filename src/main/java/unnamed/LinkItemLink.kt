package unnamed

/**
 * A settings link (the account settings' add-services, AGB and imprint links) from its shown [text] and its
 * [url]: a [SettingsAddServicesLink] with the text as its label.
 */
fun LinkItem(text: String, url: String): SettingsAddServicesLink = SettingsAddServicesLink(label = text, url = url)

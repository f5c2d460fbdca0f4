package unnamed

/**
 * A legal link of the account settings (LegalLinksKt's AgbImprintLinks: the terms and the imprint),
 * as AccountSettingsState holds them: a label and the url that onSelect opens.
 */
typealias SelectionEvent = SettingsAddServicesLink

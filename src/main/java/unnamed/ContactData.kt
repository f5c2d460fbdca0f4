package unnamed

/** The settings' contact section (title, subtitle, phone and mail), as toContactData builds it. */
typealias ContactData = ContactConfig4

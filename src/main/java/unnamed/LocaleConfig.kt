package unnamed

/** The app's locale ([AppLocale]) under the name the quote screen's price format reads. */
typealias LocaleConfig = AppLocale

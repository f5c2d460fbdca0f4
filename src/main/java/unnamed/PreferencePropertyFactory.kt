package unnamed

/** The factory of PreferenceProperty under the name the settings classes use. */
typealias PreferencePropertyFactory = PreferenceProperty.Companion

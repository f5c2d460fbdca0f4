package de.talrato.profis.partner.plugin.events.features.profile.maininfo

/** The app link handler that opens this screen, under the name the fragment gives its navigator. */
typealias ProfileMainInfoCachePolicy = unnamed.ProfileMainInfoTab

package de.talrato.profis.partner.plugin.events.features.profile.services

/** The app link handler that opens this screen, under the name the fragment gives its navigator. */
internal typealias ServicesCachePolicy = unnamed.ServicesWebNavigation

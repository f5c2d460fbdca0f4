package de.talrato.profis.partner.plugin.events.features.profile.gallery

/** The app link handler that opens this screen, under the name the fragment gives its navigator. */
internal typealias ProfileGalleryCachePolicy = unnamed.ProfileGalleryWebScreen

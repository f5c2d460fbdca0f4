package de.talrato.profis.partner.plugin.events.features.profile.musicianRepertoire

/** The app link handler that opens this screen, under the name the fragment gives its navigator. */
typealias ProfileMusicianRepertoireCachePolicy = unnamed.ProfileMusicianRepertoireScreen

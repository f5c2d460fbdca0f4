package de.talrato.profis.nativemessenger.features.gallery.image.horizontal.blur

/**
 * The messenger's gallery shows the same blurring image view as the plugin API's gallery.
 */
typealias BlurryImageView = de.talrato.profis.partner.pluginapi.gallery.blur.BlurryImageView

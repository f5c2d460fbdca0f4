package unnamed

import de.talrato.profis.partner.pluginapi.databinding.C24ActivityMediaGalleryBinding

/** The media gallery activity's binding, under the name that its listeners take. */
typealias MediaGalleryBinding = C24ActivityMediaGalleryBinding

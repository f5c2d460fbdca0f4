package unnamed

/**
 * The preview switch under the name RandomSeedScreen reads (`UseForPreview.enabled`): the tree's [PreviewFlag],
 * which Compose previews set and the running app never does.
 */
typealias UseForPreview = PreviewFlag

/** [PreviewFlag.isPreview] under the name the preview checks read. */
val PreviewFlag.enabled: Boolean get() = isPreview

package unnamed

/** Where an app link comes from ([LinkSource]) under the name the messenger's link calls use. */
typealias DeepLinkSource = LinkSource

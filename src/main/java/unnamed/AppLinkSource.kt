package unnamed

/** The product area (portal) enum under the name the profile code uses. */
typealias AppLinkSource = FeatureArea

package unnamed

/** The feature areas whose bottom navigation badges the bottom badge service counts. */
typealias BottomBadgeData = FeatureArea

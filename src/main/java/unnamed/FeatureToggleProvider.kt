package unnamed

/** The developer feature toggles (FeatureFlagStore keeps them in the core shared preferences). */
interface FeatureToggleProvider {
    var isAlwaysShowMessageOfDayEnabled: Boolean
    var shouldAddFakeWelcomeBanner: Boolean
    var useMultiStacking: Boolean
    var crashOnAnr: Boolean
    var maxAllowedFontScaleFactor: Double
    var isInAppUpdatesEnabled: Boolean
    var isTrackingDisabled: Boolean
}

/** FeatureToggleProvider under the name the services and the debug menu use. */
typealias FeatureToggleRepository = FeatureToggleProvider

package unnamed

/**
 * The mover debug menu's "Pair Insights" override: [StateSetterAction] already stores the chosen
 * enforcement state as featureToggles.navActionPairInsightsEnforced.
 */
internal typealias PairInsightsOverrideHandler = StateSetterAction

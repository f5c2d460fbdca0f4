package unnamed

/**
 * The prime dashboard's screen setup (PrimeDashboardFragment.registerFragmentListeners): a top-level
 * page, so the craftsmen screen setup of [ScreenConfigurator] (back button hidden, the fragment's title).
 */
typealias RegisterListenersConfigurator = ScreenConfigurator

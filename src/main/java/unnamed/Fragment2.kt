package unnamed

/** AndroidX's Fragment under the name two link handlers' overrides give it (PairInsightsRoute, WebMessengerRoute: AppLinkHandler's Fragment). */
typealias Fragment2 = androidx.fragment.app.Fragment

package unnamed

/** What a pull on the prime dashboard runs (PartnerProfileState.onRefresh, handed to PullRefreshWithHandler). */
typealias PrimeDashboardRefresher = () -> Unit

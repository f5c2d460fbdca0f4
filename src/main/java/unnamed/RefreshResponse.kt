package unnamed

/** The profile widget's response ([WidgetApi.fetchWidget]), under the name RefreshViewModel gives it. */
typealias RefreshResponse = WidgetResponse

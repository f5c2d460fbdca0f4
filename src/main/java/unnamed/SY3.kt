package unnamed

/** kotlinx.coroutines' SubscriptionCountStateFlow under its lost name: [IntBufferedStateFlow]. */
typealias SY3 = IntBufferedStateFlow

package unnamed

/**
 * The first of a lessons client's `X(0), Y(0)` response checks (CustomerOverviewFetcher,
 * NotificationStatusRepository): the 422 check, as the other clients' pairs start with it.
 */
typealias HeaderResolver = UnprocessableEntityChecker

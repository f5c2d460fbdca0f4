package unnamed

/** The customer overview's header information under the name its response mapper and fetcher use. */
typealias CustomerOverviewInfo = CustomerOverviewInformation

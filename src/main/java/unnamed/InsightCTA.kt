package unnamed

/**
 * The enquiry details' insight link (EnquiryDetailsState.insightTextLinkState): a title and the URL it
 * opens, as the link card (ScreenComposables.ItemImageCard) draws a NavigationItem.
 */
typealias InsightCTA = NavigationItem

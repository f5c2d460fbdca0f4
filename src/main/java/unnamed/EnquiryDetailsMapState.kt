package unnamed

/**
 * The enquiry details' map (EnquiryDetailsState.enquiryDetailsMapState): the area's shape and its
 * post code, the same state the quote blocker's map keeps.
 */
typealias EnquiryDetailsMapState = LocationState

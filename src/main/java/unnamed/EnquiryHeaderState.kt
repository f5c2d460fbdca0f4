package unnamed

/** The enquiry details' header state: [OfferSummary] (the same seven states) under the name the enquiry screen uses. */
typealias EnquiryHeaderState = OfferSummary

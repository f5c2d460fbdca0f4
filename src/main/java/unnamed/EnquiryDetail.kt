package unnamed

/** One question and answer of an enquiry (QuoteData's enquiryDetails, decoded from EnquiryDetailRemote). */
typealias EnquiryDetail = EnquiryDetailItem

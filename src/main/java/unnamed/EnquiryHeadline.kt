package unnamed

/** An enquiry's headline (EnquiryState2.headline); nothing builds one or reads a member yet, so it holds nothing. */
class EnquiryHeadline

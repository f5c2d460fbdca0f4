package unnamed

/**
 * One group of the itemized enquiry (EnquiryDetails.itemizedSection): its title and the inner
 * groups, the same shape as [ItemizedItemSection].
 */
typealias ItemizedSection = ItemizedItemSection

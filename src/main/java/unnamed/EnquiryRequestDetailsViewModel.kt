package unnamed

/**
 * The mover enquiry request details screen's view model (EnquiryRequestDetailsFragment): it stands in
 * the tree as [PairingViewModel2] (setPairUuid / startCollecting / refreshPairing over an
 * [EnquiryRequestDetailsRepository] per pair uuid, holding an [EnquiryRequestDetailsState]).
 */
typealias EnquiryRequestDetailsViewModel = PairingViewModel2

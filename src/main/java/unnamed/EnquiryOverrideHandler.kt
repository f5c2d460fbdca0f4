package unnamed

/**
 * The debug menu's setter of the enquiry-details enforcement (MoverDebugMenu): ForwardingFunction1
 * of kind 0 writes the chosen state to featureToggles.navActionEnquiryRequestDetailsEnforced.
 */
internal typealias EnquiryOverrideHandler = ForwardingFunction1

package unnamed

/** The FAQ answers sent to the profile's FAQ endpoint: [FAQBody] under the name ProfileFaqApi.postFaq and SaveEntryContinuation use. */
typealias FaqBody = FAQBody

/** The FAQ answers the profile's FAQ endpoint gives: [FAQRemote] under the name ProfileFaqApi.getFaq uses. */
typealias FaqRemote = FAQRemote

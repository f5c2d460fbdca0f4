package unnamed

/**
 * The QBL main info screen's view model: [PairQuoteViewModel] holds its screen state
 * ([EditCompanyState]), the main-info save (LoadMainInfoCoroutine) and the image upload
 * (UploadFileLambda2) under this name's callers (QblMainInfoFragment, UploadImageLambda).
 */
internal typealias QblMainInfoViewModel = PairQuoteViewModel

package unnamed

/**
 * Stores the two given holders as they are; nothing is derived here.
 */
class FeeViewState(feeDetails: StateHolder<List<FeeDetail>>, feeSummary: StateHolder<FeeSummary>) {
    val feeDetails = feeDetails
    val feeSummary = feeSummary
}

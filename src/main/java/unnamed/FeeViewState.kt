/*
 * Groups the mutable fee detail list and fee summary values for one view.
 */
package unnamed

class FeeViewState(feeDetails: MutableValue<List<FeeDetail>>, feeSummary: MutableValue<FeeSummary>) {
    val feeDetails = feeDetails
    val feeSummary = feeSummary
}

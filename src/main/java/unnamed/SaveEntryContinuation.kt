/*
 * Posts one set of FAQ answers through the request API built from the state holder.
 */
package unnamed

class SaveEntryContinuation(
    private val owner: CraftsmenStateHolder,
    private val entry: FaqAnswers,
) {
    suspend fun invokeSuspend() {
        val api = CraftsmenStateHolder.buildRequest(owner)
        val answers = entry
        val careerDecision = answers.careerDecisionAnswer
        val customerType = answers.customerTypeAnswer
        val price = answers.priceAnswer
        val newCustomer = answers.newCustomerAnswer
        val award = answers.awardAnswer
        val bestProject = answers.bestProjectAnswer
        val customerTip = answers.customerTipAnswer
        // FaqBody's arguments come in a different order from the reads above: price, new customer
        // and award come before career decision and customer type, so any change must keep these
        // positions matched.
        val body = FaqBody(price, newCustomer, award, careerDecision, customerType, bestProject, customerTip)
        api.postFaq(body)
    }
}

package unnamed

// The holder's FAQ API client (its private createApi(), by the decompiled accessor's name).
import unnamed.CraftsmenStateHolder.Companion.buildRequest

/** The FAQ answers as the API gives them ([ProfileFaqApi.getFaq]). */
private suspend fun ProfileFaqApi.faq(): FaqRemote = getFaq()

class ProfileMappingCoroutine(private val repository: CraftsmenStateHolder) {
    suspend fun run() {
        val sink = repository.state
        val data = buildRequest(repository).faq()
        // Missing answers become empty strings, so the emitted FaqAnswers holds no nulls.
        val answers = FaqAnswers(
            priceAnswer = data.priceAnswer ?: "",
            newCustomerAnswer = data.newCustomerAnswer ?: "",
            awardAnswer = data.awardAnswer ?: "",
            careerDecisionAnswer = data.careerDecisionAnswer ?: "",
            customerTypeAnswer = data.customerTypeAnswer ?: "",
            bestProjectAnswer = data.bestProjectAnswer ?: "",
            customerTipAnswer = data.customerTipAnswer ?: "",
        )
        // Emits once per run; a failure in faq() propagates before anything is emitted.
        sink.emit(answers)
    }
}

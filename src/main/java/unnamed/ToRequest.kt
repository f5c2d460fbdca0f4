package unnamed

/** The FAQ form's seven answers as entered, as the FAQ save (StateCollectorLambda2) hands them on. */
fun FormUiState.toRequest(): FaqAnswers = FaqAnswers(
    priceAnswer = priceAnswer.value,
    newCustomerAnswer = newCustomerAnswer.value,
    awardAnswer = awardAnswer.value,
    careerDecisionAnswer = careerDecisionAnswer.value,
    customerTypeAnswer = customerTypeAnswer.value,
    bestProjectAnswer = bestProjectAnswer.value,
    customerTipAnswer = customerTipAnswer.value,
)

package unnamed

/** The FAQ form's seven answers as entered, as the FAQ save (StateCollectorLambda2) hands them on. */
fun FormUiState.toRequest(): FaqAnswers = FaqAnswers(
    priceAnswer = priceAnswer.value.input.value,
    newCustomerAnswer = newCustomerAnswer.value.input.value,
    awardAnswer = awardAnswer.value.input.value,
    careerDecisionAnswer = careerDecisionAnswer.value.input.value,
    customerTypeAnswer = customerTypeAnswer.value.input.value,
    bestProjectAnswer = bestProjectAnswer.value.input.value,
    customerTipAnswer = customerTipAnswer.value.input.value,
)

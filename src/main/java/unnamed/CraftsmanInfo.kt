package unnamed

/**
 * The main-info form's values as the save request sends them (PairQuoteViewModel.buildQuoteParams,
 * logged and posted as the MainInfoBody of MainInfoApi.updateMainInfo).
 */
typealias CraftsmanInfo = MainInfoBody

/** `CraftsmanInfo(name =, description =, numOfEmployees =, ...)`: the body under the form's argument names. */
operator fun MainInfoBody.Companion.invoke(
    name: String,
    description: String,
    numOfEmployees: String,
    yearsOfExperience: String,
    isSmallBusiness: Boolean,
): MainInfoBody = MainInfoBody(name, description, numOfEmployees, yearsOfExperience, isSmallBusiness)

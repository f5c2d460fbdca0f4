package unnamed

/**
 * The quality discount's description ([QualityDiscountState.qualityDiscountDescription]) under the name the
 * dashboard view model writes it by, as the class's own `url` getter does for qualityDiscountUrl.
 */
val QualityDiscountState.description: MutableState2<String?> get() = qualityDiscountDescription

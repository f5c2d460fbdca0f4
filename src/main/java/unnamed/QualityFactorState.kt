package unnamed

/**
 * The prime dashboard's quality factor section state (PartnerProfileState.qualityFactorState). Nothing builds it with values
 * or reads a member yet, so it holds none.
 */
class QualityFactorState

package unnamed

/**
 * The reject-pair sheet's repository ([RejectPairViewModel], provided by CraftsmenComponent's
 * RejectPairRepositoryFactory through ServiceFactories.createRejectRepository).
 */
class RejectRepository

package unnamed

/** The dagger module of the account profiles repository: ProfileRepositoryFactory takes it, and builds its instance without it. */
class ProfileModule

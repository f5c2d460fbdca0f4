package unnamed

/**
 * The plugin API's profile icon service, over the account profiles repository. No code of the
 * program reads it yet, so it has no members besides that repository.
 */
class ProfileIconService(val accountProfilesRepository: ProfileSyncManager)

package unnamed

/** The profiles overview's own link handler (ProfilesOverviewWebFragment checks urls against it). */
fun createProfilesOverviewNavigationAction(): NavigationAction = ProfilesOverviewNavigationAction()

package unnamed

/** The dagger module of the badge counts; its factory ([RefreshServiceModule]) takes it and builds the view model itself. */
class BadgeCountModule

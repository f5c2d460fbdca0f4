package unnamed

/** The dagger module that provides the application; its providers take it and read nothing from it. */
class ApplicationModule

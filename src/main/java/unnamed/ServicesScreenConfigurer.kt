package unnamed

/** The services web screen's configuration, as [ServicesScreenConfigurator] sets it. */
class ServicesScreenConfigurer : (ScreenBuilder, ScreenBuilder) -> Unit by ServicesScreenConfigurator

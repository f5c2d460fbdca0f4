package unnamed

/** The running PartnerApplication (null when the application is another one), under the name the plugin web view client reads its core services by. */
typealias CoreServicesHolder = PartnerApplication.ApplicationAccessor

package unnamed

/** The portal's welcome banner repository (the graph's bannerDao node feeds it): PartnerRepository under the plugin's name. */
typealias WelcomeBannerRepository = PartnerRepository

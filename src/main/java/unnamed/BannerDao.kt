package unnamed

/** The portal database's banner DAO (PortalDatabase.bannerDao): the DataSource that PartnerRepository reads. */
typealias BannerDao = DataSource

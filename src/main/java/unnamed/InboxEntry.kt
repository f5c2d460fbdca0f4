package unnamed

/**
 * An entry of the mover inbox as the partner's inbox is observed for an account (PartnerSettingsLoader,
 * ProposalListCollector): the stored inbox tile, as the sibling LoadInboxTilesLambda observes it.
 */
typealias InboxEntry = InboxTileLocal

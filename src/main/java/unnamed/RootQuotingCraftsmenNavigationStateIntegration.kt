package unnamed

/**
 * The craftsmen quoting root's navigation state integration: the receiver of the refresh() and
 * reset() helpers in CertificateActions.kt, which hand on to the integration IntegrationLookup finds
 * for it. Nothing calls a member of it directly, so it declares none.
 */
interface RootQuotingCraftsmenNavigationStateIntegration

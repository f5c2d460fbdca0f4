package unnamed

import kotlin.coroutines.Continuation

/**
 * The continuation of the mover template sync ([syncItems]), as the template DAO's lowered suspend
 * calls take it (PartnerDao, MessageTemplatesDaoImpl hand it on to Room).
 */
interface SyncItemsSuspendLambda : Continuation<Any?>

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The template sync's suspend DAO calls (MoverRepository.syncItems), on PartnerDao's continuation-style
 * methods: the upsert is deleteTemplates (DeleteTemplatesCallable inserts or replaces), the removal of every
 * other template of the account is replaceTemplates (ReplaceTemplatesCallable deletes those not in validIds).
 */
suspend fun PartnerDao.upsertMessageTemplates(items: List<MessageTemplateLocal>): Any? =
    suspendCoroutineUninterceptedOrReturn { cont -> deleteTemplates(items, object : SyncItemsSuspendLambda, Continuation<Any?> by cont {}) }

suspend fun PartnerDao.deleteTemplatesExcept(accountId: String, validIds: List<String>): Any? =
    suspendCoroutineUninterceptedOrReturn { cont -> replaceTemplates(accountId, ArrayList(validIds), object : SyncItemsSuspendLambda, Continuation<Any?> by cont {}) }

package de.talrato.profis.partner.plugin.craftsmen.common.datasource.database

import unnamed.AttachmentDao
import unnamed.AuthDao
import unnamed.BaseDatabase
import unnamed.BottomNavigationStateDao as BottomNavigationDao
import unnamed.ChipsDao
import unnamed.ConversationDao
import unnamed.CraftsmenDao
import unnamed.CustomerLeadDao
import unnamed.InboxLeadDao
import unnamed.MessageDao
import unnamed.ProfileDao
import unnamed.QuotingConfigDao
import unnamed.ReviewDao
import unnamed.TemplateDao
import unnamed.ArchivedInboxDao
import unnamed.BadgeConfigDao
import unnamed.CurrentModifiedQuoteDao
import unnamed.CustomerInboxDao
import unnamed.InboxChipsDao
import unnamed.ConversationApi as InboxSortDao
import unnamed.PrimeDashboardDao
import unnamed.QuoteItemizationDao
import unnamed.QuotePrefillingDao
import unnamed.QuotedInboxDao
import unnamed.RequestsInboxDao
import unnamed.ChatDataSource
import unnamed.UploadDao

/**
 * Each accessor hands out one DAO; the concrete subclass supplies them. A new DAO needs an
 * abstract accessor here to be reachable. Being internal, this class is visible only inside its
 * module.
 */
internal abstract class CraftsmenDatabase : BaseDatabase() {

    abstract fun conversationDao(): ConversationDao
    abstract fun messageDao(): MessageDao
    abstract fun craftsmenDao(): CraftsmenDao
    abstract fun quotingConfigDao(): QuotingConfigDao
    abstract fun customerLeadDao(): CustomerLeadDao
    abstract fun authDao(): AuthDao
    abstract fun bottomNavigationDao(): BottomNavigationDao
    abstract fun reviewDao(): ReviewDao
    abstract fun inboxLeadDao(): InboxLeadDao
    abstract fun chipsDao(): ChipsDao
    abstract fun profileDao(): ProfileDao
    abstract fun attachmentDao(): AttachmentDao
    abstract fun templateDao(): TemplateDao

    // The accessors of the 13 tables that CraftsmenDatabase_Impl implements and CraftsmenComponent's
    // DAO factories call.
    abstract fun primeDashboardDao(): PrimeDashboardDao
    abstract fun inboxChipsDao(): InboxChipsDao
    abstract fun getQuoteItemizationDao(): QuoteItemizationDao
    abstract fun getInboxSortDao(): InboxSortDao
    abstract fun getQuotePrefillingDao(): QuotePrefillingDao
    abstract fun getCustomerInboxDao(): CustomerInboxDao
    abstract fun getArchivedInboxDao(): ArchivedInboxDao
    abstract fun getRequestsInboxDao(): RequestsInboxDao
    abstract fun getQuotedInboxDao(): QuotedInboxDao
    abstract fun getBadgeConfigDao(): BadgeConfigDao
    abstract fun getBottomNavigationDao(): BottomNavigationDao
    abstract fun getUploadDao(): UploadDao
    abstract fun getCurrentModifiedQuoteDao(): CurrentModifiedQuoteDao

    /** The badge counts' DAO ([getBadgeConfigDao]), under the name the badge gateway provider (DatabaseProvider) reads it by. */
    fun gateway(): BadgeConfigDao = getBadgeConfigDao()

    /** The inbox sort DAO ([getInboxSortDao]), under the name its Dagger provider (CraftsmenDaoProvider2) reads it by. */
    fun conversationApi(): InboxSortDao = getInboxSortDao()

    /** The quote draft DAO ([getQuoteItemizationDao], a SessionGateway), under the name its Dagger provider (CraftsmenDaoProvider3) reads it by. */
    fun sessionGatewayDao(): QuoteItemizationDao = getQuoteItemizationDao()

    /** The prime dashboard DAO ([primeDashboardDao], a ContentSourceFactory), under the name its Dagger provider (DaoProvider3) reads it by. */
    fun contentSourceFactory(): PrimeDashboardDao = primeDashboardDao()

    /** The request inbox DAO ([getRequestsInboxDao], a ChatDataSource), under the name its Dagger provider (ProfileDaoProvider) reads it by. */
    internal fun chatDataSource(): ChatDataSource = getRequestsInboxDao()
}

package unnamed

import androidx.room.EntityInsertionAdapter
import java.util.concurrent.Callable

/** The banner DAO's insertion adapter (BannerItemDaoImpl.itemDao): a banner of a stored id replaces the stored one. */
class ItemDaoAdapter(database: Database2) : EntityInsertionAdapter<BannerLocal>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `banner_items` (`id`,`link_text`,`link_url`,`text`,`title`,`icon`,`type`,`product_code`)" +
            " VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

    override fun bind(statement: SqlStatement, entity: BannerLocal) {
        statement.bindLong(1, entity.id.toLong())
        bindNullable(statement, 2, entity.linkText)
        bindNullable(statement, 3, entity.linkUrl)
        bindNullable(statement, 4, entity.text)
        bindNullable(statement, 5, entity.title)
        bindNullable(statement, 6, entity.icon)
        bindNullable(statement, 7, entity.type)
        bindNullable(statement, 8, entity.productCode)
    }

    private fun bindNullable(statement: SqlStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }
}

/** The banner DAO's shared statement of fetchDetails (BannerItemDaoImpl.bannerDao): deletes every stored banner. */
class BannerDaoAdapter(database: Database2) : SharedStatementHolder(database) {
    override val sql: String
        get() = "DELETE FROM banner_items"
}

/**
 * The banner DAO's shared statement of login (BannerItemDaoImpl.cacheDao, bound by SwitchableDbCallable's mode 0):
 * deletes the banners of the product code bound as argument 1.
 */
class CacheDaoAdapter(database: Database2) : SharedStatementHolder(database) {
    override val sql: String
        get() = "DELETE FROM banner_items WHERE product_code = ?"
}

/** BannerItemDaoImpl.fetchItems: inserts [items] in one transaction. */
class BannerItemsListCallable(
    private val dao: BannerItemDaoImpl,
    private val items: List<BannerLocal>,
) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.itemDao.insert(items)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}

/** BannerItemDaoImpl.submitItems' transaction: each banner's product code cleared with login, then the banners inserted. */
class BannerItemsTransaction(
    private val dao: BannerItemDaoImpl,
    private val items: List<BannerLocal>,
) : suspend () -> Unit {
    override suspend fun invoke() = ComponentRegistrarImpl.loginAndFetch(dao, items)
}

/** BannerItemDaoImpl.fetchDetails: runs [BannerItemDaoImpl.bannerDao]'s statement in one transaction. */
class BannerItemsNoArgCallable(private val dao: BannerItemDaoImpl) : Callable<Unit> {
    override fun call() {
        val statement = dao.bannerDao.acquire()
        try {
            dao.database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        } finally {
            dao.bannerDao.release(statement)
        }
    }
}

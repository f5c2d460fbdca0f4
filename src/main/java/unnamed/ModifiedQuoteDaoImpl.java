/*
 * Room data-access object for the current_modified_quote table, with all members sharing one
 * CraftsmenDatabase_Impl. Deleting or saving a quote wraps a callable. The callable runs at once
 * when the database already has an open transaction; otherwise withContext moves it to a
 * transaction dispatcher and the call suspends. Loading a quote binds its id into a pooled query
 * that runs through CoroutinesRoom.execute. The enum helpers turn quote enums into fixed text.
 */
package unnamed;

import android.os.CancellationSignal;

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.coroutines.ContinuationInterceptor;

public final class ModifiedQuoteDaoImpl implements BottomNavigationDao {
    public final CraftsmenDatabase_Impl __db;
    public final ModifiedQuoteInserter __insertionAdapterOfModifiedQuote;
    public final EntityUpserter<CurrentModifiedQuoteLocal> __upsertionAdapterOfCurrentModifiedQuote;
    /** The database DeleteCurrentModifiedQuoteCallable runs its delete in (the same object as __db). */
    public final CraftsmenDatabase_Impl database;
    /** The shared "delete this quote" statement DeleteCurrentModifiedQuoteCallable binds and runs. */
    public final SharedStatementHolder deleteAdapter;

    public ModifiedQuoteDaoImpl(CraftsmenDatabase_Impl craftsmenDatabase_Impl) {
        this.__db = craftsmenDatabase_Impl;
        this.database = craftsmenDatabase_Impl;
        this.deleteAdapter = new ModifiedQuoteDeleteStatement(craftsmenDatabase_Impl);
        this.__insertionAdapterOfModifiedQuote = new ModifiedQuoteInserter(craftsmenDatabase_Impl);
        new ModifiedQuoteDeleter(craftsmenDatabase_Impl);
        // Saving goes through this upserter, which pairs an insert adapter with an update
        // statement; both are built with this DAO as well as the database.
        this.__upsertionAdapterOfCurrentModifiedQuote = new EntityUpserter<>(new CurrentModifiedQuoteInsertAdapter(this, craftsmenDatabase_Impl), new UpdateCurrentModifiedQuoteStatement(this, craftsmenDatabase_Impl));
    }

    /**
     * The DAO needs no Room type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Deletes the current modified quote with the given id. The result is whatever the callable
     * returns, or the coroutine suspension marker when withContext suspends.
     */
    @Override
    public final Object requestText(final String quoteId, StoreKeyCoroutine storeKeyCoroutine) {
        DeleteCurrentModifiedQuoteCallable callable = new DeleteCurrentModifiedQuoteCallable(this, quoteId);
        RoomDatabaseBase db = this.__db;
        Object result;
        // Run directly inside an open transaction, otherwise on the transaction dispatcher
        if (db.isOpen() && db.inTransaction()) {
            result = callable.call();
        } else {
            // A TransactionElement in the caller's context means a Room withTransaction block is
            // active, and its dispatcher runs the delete on that transaction's thread. Without
            // one, the database's own transaction dispatcher is used.
            androidx.room.TransactionElement transactionElement = storeKeyCoroutine.getContext().get(androidx.room.TransactionElement.Key);
            ContinuationInterceptor dispatcher;
            if (transactionElement == null || (dispatcher = transactionElement.getTransactionDispatcher$room_ktx_release()) == null) {
                dispatcher = TransactionDispatchers.forDatabase(db);
            }
            // The callable is adapted into a suspend block with a null continuation, and
            // withContext resumes storeKeyCoroutine with its result.
            result = CoroutineBuilders.withContext(dispatcher, new CallableSuspendBlock((Callable) callable, null), storeKeyCoroutine);
        }
        return result;
    }

    /**
     * Saves the quote through SaveCurrentModifiedQuoteCallable, choosing between a direct call and
     * the dispatcher exactly as requestText does.
     */
    @Override
    public final Object requestBatch(final CurrentModifiedQuoteLocal modifiedQuote, BatchCoroutine batchCoroutine) {
        SaveCurrentModifiedQuoteCallable callable = new SaveCurrentModifiedQuoteCallable(this, modifiedQuote);
        RoomDatabaseBase db = this.__db;
        Object result;
        if (db.isOpen() && db.inTransaction()) {
            result = callable.call();
        } else {
            androidx.room.TransactionElement transactionElement = batchCoroutine.getContext().get(androidx.room.TransactionElement.Key);
            ContinuationInterceptor dispatcher;
            if (transactionElement == null || (dispatcher = transactionElement.getTransactionDispatcher$room_ktx_release()) == null) {
                dispatcher = TransactionDispatchers.forDatabase(db);
            }
            result = CoroutineBuilders.withContext(dispatcher, new CallableSuspendBlock((Callable) callable, null), batchCoroutine);
        }
        return result;
    }

    @Override
    public final Object requestSummary(String id, kotlin.coroutines.Continuation<? super CurrentModifiedQuoteLocal> dashboardLoader) {
        final TreeMap<Integer, RoomSqlQuery> treeMap = RoomSqlQuery.queryPool;
        // acquire asks for one bind argument to match the single placeholder, and binding index 1
        // is 1-based, as SQLite requires.
        final RoomSqlQuery acquire = RoomSqlQuery.Companion.acquire(1, "SELECT * FROM current_modified_quote WHERE quote_id = ?");
        acquire.bindString(1, id);
        // false runs the read outside a transaction, and the CancellationSignal lets a cancelled
        // coroutine cancel the query. CurrentQuoteLoader reads the cursor.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new CurrentQuoteLoader(this, acquire), dashboardLoader);
    }

    /**
     * Maps by ordinal: 0 gives COST_ESTIMATE, 1 gives BINDING_OFFER, and any other ordinal throws
     * IllegalArgumentException naming the value.
     */
    public static String __CurrentModifiedQuoteRepository_CostType_toString(ModifiedQuoteDaoImpl dao, final ConnectionType costType) {
        int ordinal = costType.ordinal();
        if (ordinal == 0) {
            return "COST_ESTIMATE";
        } else if (ordinal == 1) {
            return "BINDING_OFFER";
        } else {
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + costType);
        }
    }

    /**
     * Ordinal 0 maps to GROSS and 1 to NET; a third constant throws rather than being stored.
     */
    public static String __CurrentModifiedQuoteRepository_ConnectionType_toString(ModifiedQuoteDaoImpl dao, final ConnectionType connectionType) {
        int ordinal = connectionType.ordinal();
        if (ordinal == 0) {
            return "GROSS";
        } else if (ordinal == 1) {
            return "NET";
        } else {
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + connectionType);
        }
    }

    /**
     * Ordinal 0 maps to FLAT and 1 to PER_HOUR; other ordinals throw IllegalArgumentException.
     */
    public static String __CurrentModifiedQuoteRepository_PriceUnit_toString(ModifiedQuoteDaoImpl dao, final PriceUnit priceUnit) {
        int ordinal = priceUnit.ordinal();
        if (ordinal == 0) {
            return "FLAT";
        } else if (ordinal == 1) {
            return "PER_HOUR";
        } else {
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + priceUnit);
        }
    }

    /**
     * Ordinal 0 maps to SURCHARGE and 1 to DISCOUNT; other ordinals throw.
     */
    public static String __CurrentModifiedQuoteRepository_SurchargeType_toString(ModifiedQuoteDaoImpl dao, final DiscountType surchargeType) {
        int ordinal = surchargeType.ordinal();
        if (ordinal == 0) {
            return "SURCHARGE";
        } else if (ordinal == 1) {
            return "DISCOUNT";
        } else {
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + surchargeType);
        }
    }

    /** The statics above in the form the insert and update statements call them. */
    public final String grossNetToString(ConnectionType connectionType) {
        return __CurrentModifiedQuoteRepository_ConnectionType_toString(this, connectionType);
    }

    /** The stored text is the constant's name (COST_ESTIMATE, BINDING_OFFER), as CurrentQuoteLoader reads it back. */
    public final String costTypeToString(FlatQuoteType flatQuoteType) {
        return flatQuoteType.name();
    }

    /**
     * Goes through the ordinal switch, so unlike the name-based helpers, a new PriceUnit constant
     * throws here instead of being stored under its name.
     */
    public final String priceUnitToString(PriceUnit priceUnit) {
        return __CurrentModifiedQuoteRepository_PriceUnit_toString(this, priceUnit);
    }

    /** The stored text is the constant's name (SURCHARGE, DISCOUNT), as CurrentQuoteLoader reads it back. */
    public final String surchargeTypeToString(DiscountType discountType) {
        return discountType.name();
    }
}

package unnamed

import io.sentry.ISpan
import io.sentry.ITransaction
import io.sentry.PerformanceCollectionData
import io.sentry.TransactionPerformanceCollector

/**
 * Sentry's [TransactionPerformanceCollector] under its shortened member names: [b] starts collecting
 * for a transaction, [c] and [d] are told of spans starting and finishing, [a] stops and hands back
 * what was collected. The library's members hand on to them.
 */
interface Eg4 : TransactionPerformanceCollector {
    fun a(target: ITransaction): List<*>?

    fun b(value: ITransaction)

    fun c(item: ISpan)

    fun d(item: ISpan)

    override fun start(transaction: ITransaction) = b(transaction)

    override fun onSpanStarted(span: ISpan) = c(span)

    override fun onSpanFinished(span: ISpan) = d(span)

    @Suppress("UNCHECKED_CAST")
    override fun stop(transaction: ITransaction): List<PerformanceCollectionData>? =
        a(transaction) as List<PerformanceCollectionData>?
}

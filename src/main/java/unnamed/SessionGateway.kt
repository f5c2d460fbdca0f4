/*
 * Contract for creating a QuoteItemizationDraft from a pair id and sending it with a
 * SaveDraftStep.
 */
package unnamed

interface SessionGateway {

    fun createRequest(pairId: String): QuoteItemizationDraft

    fun send(draft: QuoteItemizationDraft, step: SaveDraftStep): Any?
}

/*
 * A function reference that takes search results and launches LoadPagesCoroutine with them in the
 * view model scope of the bound SearchViewModel2.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ListSubmitter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (List<SharedHistory2>) -> Any? {
    override fun invoke(results: List<SharedHistory2>) {
        // The bound receiver must be a SearchViewModel2; the cast throws if any other type is
        // bound.
        val target = receiver as SearchViewModel2
        ViewModelScopes.viewModelScope(target).launchTask(block = LoadPagesCoroutine(target, results, null))
    }
}

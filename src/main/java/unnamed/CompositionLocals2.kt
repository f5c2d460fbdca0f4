/*
 * Interface combining ImmutableEntryMap, a read-only Map and Resolver, with builder and mutate
 * narrowed to LocalsHashMap types.
 */
package unnamed

interface CompositionLocals2 : ImmutableEntryMap, Map<Any, Any?>, Resolver {
    override fun builder(): LocalsHashMap.Builder

    override fun mutate(resolver: StateResolver, mapper: Mapper): LocalsHashMap
}

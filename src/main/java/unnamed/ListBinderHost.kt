package unnamed

/** The host side of the list binders: ListBinderAdapter, which RecyclerItem.items points back to. No member is called. */
interface ListBinderHost

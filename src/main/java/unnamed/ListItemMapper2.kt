package unnamed

class ListItemMapper2(
    val mapper: FragmentTagMapper,
    val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // An index outside items throws from List.get.
        val item = items.get(index)
        return mapper(item)
    }
}

package unnamed

/**
 * Возвращает uuid элемента списка
 */
internal class ValueExtractor : (ListModel<*>) -> Any? {
    /**
     * Returns whatever uuid holds, with no conversion or null check.
     */
    override fun invoke(value: ListModel<*>): Any? = value.uuid
}

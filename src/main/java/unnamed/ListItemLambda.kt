package unnamed

/** The compiled items { } content-type lambda under the name LazyColumnContentBuilder2 calls it by. */
typealias ListItemLambda = ListItem3ItemsCache

// 인덱스의 항목을 읽기만 하고 항상 null을 반환하는 람다
class ListItem3ItemsCache(
    val container: NullReturnLambda5,
    val list: List<*>
) : Function1<Number, Any?> {

    override fun invoke(int: Number): Any? { // index를 파라미터로 받아오는 부분
        // A bad index still throws, and fractional numbers are truncated by toInt.
        list[int.toInt()]
        return null
    }
}

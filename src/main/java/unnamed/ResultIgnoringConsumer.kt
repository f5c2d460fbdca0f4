package unnamed

// Nothing reads the consumed value: any value is accepted.
import kotlin.Any as ConsumedItem

/**
 * 전달된 값을 무시하고 Unit을 반환합니다.
 */
class ResultIgnoringConsumer : (ConsumedItem) -> Unit {
    /**
     * Every input, including repeated ones, is dropped with no side effect.
     */
    override fun invoke(it: ConsumedItem) = Unit
}

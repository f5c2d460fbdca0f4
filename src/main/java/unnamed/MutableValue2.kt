package unnamed

import kotlin.SubclassOptInRequired

@SubclassOptInRequired(ExperimentalValueApi::class)
public interface MutableValue2<T> : BooleanStateValue<T>, ConfigFlow<T> {
    override var value: T
}

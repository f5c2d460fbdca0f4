package unnamed

import kotlin.jvm.internal.Ref

// Ref를 받아, SelectionInfo의 텍스트가 비어 있지 않으면 Ref 값을 false로 바꾸는 람다
class TextNonEmpty5ResetLambda(
    val res: Ref.BooleanRef
) : Function1<SelectionInfo, Unit> {

    override fun invoke(info: SelectionInfo) {
        // The flag is only ever cleared, so one non-empty text keeps it false.
        if (info.text.layoutInput.text.text.isNotEmpty()) {
            res.element = false
        }
    }

}

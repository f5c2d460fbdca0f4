/*
 * Lazy value whose kind selects what it computes from the target, with the target cast to match.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RangeValidator2 implements Function0 {
    public final Object target;
    public final int kind;

    public RangeValidator2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RangeSelectionState state = (RangeSelectionState) this.target;
                int min = state.minSelected;
                int size = state.selected.size();
                boolean inRange = false;
                // Inclusive on both ends. With min 1 and max 3, sizes 1 to 3 give true, while 0 or
                // 4 give false.
                if (min <= size && size <= state.maxSelected) {
                    inRange = true;
                }
                return Boolean.valueOf(inRange);
            default:
                // Other kinds build a fresh FavoriteState each call, with both handlers bound to
                // the same conversation task and tag 1.
                return new FavoriteState(new LessonsActions((ConversationTask) this.target, 1), new DialogLambda((ConversationTask) this.target, 1));
        }
    }
}

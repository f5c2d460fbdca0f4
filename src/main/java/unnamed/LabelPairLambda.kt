package unnamed

// A semantics block: the pair is the node's accessibility label.
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as AppendScope

class LabelPairLambda(private val first: String?, private val second: String) : (AppendScope) -> Unit {

    override fun invoke(builder: AppendScope) {
        // A null first is rendered as the literal text "null".
        builder.setLabel("$first, $second")
    }
}

package unnamed

class LabelPairLambda(private val first: String?, private val second: String) : (AppendScope) -> Unit {

    override fun invoke(builder: AppendScope) {
        // A null first is rendered as the literal text "null".
        builder.setLabel("$first, $second")
    }
}

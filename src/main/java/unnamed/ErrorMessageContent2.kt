package unnamed

class ErrorMessageContent2(val valueHolder: xy2<String?>) : (X40, Int) -> Unit {

    override fun invoke(composer: X40, changed: Int) {
        // Skips work when nothing changed and skipping is allowed; a null value shows as empty
        // text.
        if ((changed and 3) == 2 && composer.r()) {
            composer.y()
        } else {
            val value = valueHolder.value
            LabelText(0, 1, composer, null, value ?: "")
        }
    }
}

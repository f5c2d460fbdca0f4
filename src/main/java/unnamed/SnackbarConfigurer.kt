package unnamed

class SnackbarConfigurer(private val title: String, private val message: String?) :
    (SnackBarBuilder) -> Unit {
    override fun invoke(snackbar: SnackBarBuilder) {
        snackbar.title = title
        // A null message passes through unchanged, and the color is always this one resource.
        snackbar.message = message
        snackbar.colorRes = ResourceColors.fromRes(2131100556)
    }
}

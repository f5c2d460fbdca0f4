package unnamed

/**
 * The confirmation snack bar after the account was deleted (RepositoryViewModel.deleteAccount): its message only.
 */
class AccountDeletedBlock : (SnackBarBuilder) -> Unit {
    override fun invoke(builder: SnackBarBuilder) {
        builder.message = getStringRes(R.string.customer_account_deleted_message)
    }
}

package unnamed

/** [AccountMapper.toAccount] as an extension, as the notification reply (ReplyReceiver) maps the loaded account. */
fun AccountResponse?.toAccount(): CustomerInfo = AccountMapper.toAccount(this)

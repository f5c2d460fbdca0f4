package unnamed

/** A message template as the backend sends it, under the name the tracking utilities use. */
typealias QuoteTemplateRemoteHolder = MessageTemplateRemote

package unnamed

/** A chat as ChatsRepository.fetchChats returns it, under the name the chat overview maps it with (toChat). */
typealias AffiliateProfile = ChatRemote

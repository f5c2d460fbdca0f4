package unnamed

suspend fun ServiceKeyViewModel.loadServices() {
        // Without a service key nothing is loaded and the current list stays as it was.
        val key = serviceKey ?: return
        // falls back to an empty flow when the session id is missing or the request fails
        val flow = try {
            ItemsFlow(
                repository.api.itemsFor(
                    requireNotNull(
                        MoverRepository.currentSessionId()
                    ),
                    key
                )
            )

        } catch (e: Throwable) {
            NoItemsFlow
        } ?: return

        // Each emission replaces the whole list, sorted by order; items with equal order keep
        // their received order.
        flow.collectWithIn { value ->
            _services.value = value.sortedBy { it.order }
        }
    }

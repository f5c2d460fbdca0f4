/*
 * Runs a data refresh in the view model's scope: loading flag on, repository task on the IO
 * dispatcher, loading flag off, then the result task on the main dispatcher. A failed load shows
 * an error dialog and passes a null response on. viewState is created lazily on first access by
 * ProfileWidgetStateInitializer.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined.CraftsmenDialogFragment
import java.util.concurrent.CancellationException

/**
 * ViewModel обновления данных
 *
 * @property repository репозиторий запросов (позволяет запустить обновление)
 */
class RefreshViewModel(
    val repository: CraftsmenRequestFactory,
) : BaseViewModel() {

    /**
     * Состояние экрана
     */
    val viewState: Lazy<ProfileWidgetState> = lazy(ProfileWidgetStateInitializer())

    /**
     * Запрос обновления данных
     */
    fun refresh() {
        CoroutineBuilders.launchCoroutineDefault(
            ViewModelScopes.viewModelScope(this),
            null,
            null,
            {
                viewState.value.isLoading.value = true

                val result: Result<Any?> = try {
                    DispatcherRegistry.defaultDispatcher
                    Result.success(
                        CoroutineBuilders.withCoroutineContext(
                            IoDispatcher.instance,
                            RepositoryLoadTask(repository, null),
                        )
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown, so a cancelled scope stops the coroutine instead
                    // of being treated as a load failure that opens the dialog.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }

                /*
                    при ошибке показываем диалог и продолжаем без ответа
                 */
                val response: RefreshResponse? = if (result.exceptionOrNull() != null) {
                    CraftsmenDialogFragment.dialogIndex
                    // The dialog's primary action is a DialogActionListener built with this view
                    // model and 1; the title, message and both button labels come from string
                    // resources.
                    val primaryButtonListener = DialogActionListener(this@RefreshViewModel, 1)
                    val title = StringResources.getString(2131951902)
                    val message = StringResources.getString(2131951901)
                    val firstButtonText = StringResources.getString(2131952331)
                    val secondButtonText = StringResources.getString(2131951807)
                    val flag: Boolean? = false
                    CraftsmenDialogFragment.Launcher.showDialog(
                        TooltipDialogConfig(
                            false,
                            title,
                            message,
                            flag,
                            false,
                            firstButtonText,
                            secondButtonText,
                            primaryButtonListener,
                            null,
                            flag,
                            561,
                        )
                    )
                    null
                } else {
                    // A successful load whose value is not a RefreshResponse throws
                    // ClassCastException here.
                    result.getOrNull() as RefreshResponse?
                }

                // Runs on both paths, so the loading flag is cleared whether the load succeeded or
                // failed.
                viewState.value.isLoading.value = false

                DispatcherRegistry.defaultDispatcher
                // RefreshResultTask gets the response even when it is null, so it runs after
                // failures too.
                CoroutineBuilders.withCoroutineContext(
                    MainDispatcherHolder.dispatcher,
                    RefreshResultTask(response, this@RefreshViewModel, null),
                )
            },
            3,
        )
    }
}

package unnamed

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The craftsmen profile main-info screen's view model (MainInfoFragment): loads the main info into
 * the repository's profile, keeps [formState] in step with it ([StartupLoader]), saves the form
 * ([loadMainInfoBody], after MainInfoValidator's checks) and uploads the logo. unnamed.RefreshViewModel is the profile widget's.
 */
class RefreshViewModel2 internal constructor(internal val repository: CraftsmenRepository) : ViewModel() {

    /** The form ProviderFactory6 builds it with; the main-info repository holds no per-account state. */
    constructor(@Suppress("UNUSED_PARAMETER") repositoryCache: RepositoryCache<*>) : this(CraftsmenRepository())

    /** [repository] under the name the logo upload (UploadFileLauncher) sends the file through. */
    internal val uploadRepository: CraftsmenRepository get() = repository

    /** The screen's form; a pull to refresh reloads the main info. */
    internal val formState: ProfileEditState = ProfileEditState(refreshMainInfo = ::startLoading)

    /** [formState] under the name the form's validation (MainInfoValidator) reads it by. */
    internal val form: ProfileEditState get() = formState

    /** The loading indicator of the form, set through [refreshData] ([FlagUpdater]). */
    internal val refreshState = RefreshState(formState.isLoading)

    /** The profile as the repository holds it; null until the main info was loaded. */
    val profileStore = ProfileStore()

    /** One event per successful save (MainInfoLoadCoroutine shows the toast and leaves the screen). */
    val events = EventChannel()

    private val requestChannel = Channel<LogosRequestEvent.ActionRequest>(Channel.BUFFERED)

    /** What the fragment is asked to do for the logo upload. */
    val requestEvent: Flow<LogosRequestEvent.ActionRequest> = requestChannel.receiveAsFlow()

    private var loadJob: Job? = null

    init {
        viewModelScope.launch { StartupLoader(this@RefreshViewModel2).load() }
    }

    /** Loads the main info from the API into the repository (a running load is replaced). */
    fun startLoading() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            refreshData(true)
            val result = try {
                Result.success(withContext(Dispatchers.IO) { repository.createMainInfoService().fetchMainInfo() })
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Result.failure(t)
            }
            result.onSuccess { response ->
                formState.banner.value = response.bannerInfo?.let { BannerSettingsBody.toBannerData(it) }
                repository.state.value = response.toEmployerProfile()
            }.onFailure {
                CorePluginMessages.showText(getStringRes(R.string.myprofile_base_fields_error))
            }
            refreshData(false)
        }
    }

    /** Shows or hides the form's loading indicator, on the main thread. */
    suspend fun refreshData(isLoading: Boolean) {
        withContext(Dispatchers.Main) { FlagUpdater(this@RefreshViewModel2, isLoading)() }
    }

    /** Copies a loaded profile into the form. */
    fun applyProfile(profile: EmployerProfile) {
        formState.description.value = profile.description
        formState.name.value = profile.name
        formState.numberOfEmployees.value = profile.numberOfEmployees
        formState.profilePictureUrl.value = profile.profilePictureUrl
        formState.imageError.value = ""
        formState.yearsOfExperience.value = profile.yearsOfExperience
        formState.isSmallBusiness.value = profile.isSmallBusiness
    }

    /** The request body of a save: the form's fields, the choices by their API keys. */
    internal fun buildParams(state: ProfileEditState): MainInfoBody = MainInfoBody(
        name = state.name.value,
        description = state.description.value,
        numberOfEmployees = state.numberOfEmployees.value.key,
        yearsOfExperience = state.yearsOfExperience.value.key,
        isSmallBusiness = state.isSmallBusiness.value,
    )

    /** Opens the image picker the fragment set on the form. */
    fun onUploadClick() {
        formState.onImageUploadClick()
    }

    /** Without the storage permission the image is still chosen through the system picker. */
    fun onPermissionDenied() {
        requestChannel.trySend(LogosRequestEvent.ActionRequest.UserAction)
    }

    /** Uploads the picked image as the logo (the picker allows one file; nothing picked, nothing sent). */
    fun fileSelected(uris: List<Uri>) {
        val uri = uris.firstOrNull() ?: return
        viewModelScope.launch(Dispatchers.IO) { uploadImage(uri) }
    }

    /**
     * Sends the image's bytes to the main info's upload path, then reloads the main info so the new
     * picture shows; a failure shows the image error on the form.
     */
    suspend fun uploadImage(uri: Uri) {
        refreshData(true)
        val result = try {
            val resolver = requireNotNull(ApplicationHolder.getApplication()).contentResolver
            val bytes = requireNotNull(resolver.openInputStream(uri)).use { it.readBytes() }
            val body = bytes.toRequestBody(resolver.getType(uri)?.toMediaTypeOrNull())
            Result.success(repository.createMainInfoService().uploadMainInfo(body))
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
        refreshData(false)
        result.onSuccess { startLoading() }.onFailure {
            withContext(Dispatchers.Main) {
                formState.imageError.value = getStringRes(R.string.zz_portal_open_origin_image_failed)
            }
        }
    }

    private fun MainInfoResponse.toEmployerProfile() = EmployerProfile(
        description.orEmpty(),
        name.orEmpty(),
        EmployeeCount.entries.firstOrNull { it.key == numberOfEmployees } ?: EmployeeCount.UNSET,
        profilePictureUrl.orEmpty(),
        ExperienceYears.entries.firstOrNull { it.key == yearsOfExperience } ?: ExperienceYears.UNSET,
        isSmallBusiness == true,
    )

    /** The form's loading flag under the name [FlagUpdater] sets. */
    class RefreshState internal constructor(val showSpinnerState: MutableState<Boolean>)

    inner class ProfileStore {
        val profile: Flow<EmployerProfile?> get() = repository.state
    }

    /** A channel of events that is read as a flow. */
    class EventChannel internal constructor(
        private val channel: Channel<Any> = Channel(Channel.BUFFERED),
    ) : Flow<Any> by channel.receiveAsFlow() {
        suspend fun send(event: Any) = channel.send(event)
    }
}

/*
 * Coroutine state machine that fetches main info from the service that CraftsmenRepository
 * creates, turns it into a CraftsmanProfile and publishes it to owner.profileState. invoke builds
 * a fresh instance through create and runs invokeSuspend, and label records how far it got. Null
 * text fields become empty strings, and a missing or unknown employee or experience key becomes
 * UNSET. It returns a MainInfoResult with the response's banner converted by toBannerData, or null
 * when the response has no banner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class CraftsmanProfileLoader(
    private val owner: CraftsmenRepository,
    completion: Continuation<CraftsmanProfileLoader>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the request, 1 while waiting for fetchMainInfo, 2 once the profile is published;
     * any other value throws.
     */
    private var label: Int = 0

    /**
     * Holds the response so a resume at label 2 can build the result without fetching again.
     */
    private var response: MainInfoResponse? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CraftsmanProfileLoader(owner, completion as Continuation<CraftsmanProfileLoader>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as CraftsmanProfileLoader).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val isSuspended = COROUTINE_SUSPENDED
        var outcome = result
        val data: MainInfoResponse
        // Label 2 path: reuses the stored response, and throwOnFailure rethrows if the resume
        // carries a failure.
        if (label == 2) {
            data = response!!
            outcome.throwOnFailure()
        } else {
            when (label) {
                0 -> {
                    outcome.throwOnFailure()
                    val service = CraftsmenRepository.createService()
                    // Set before the call so that a suspended fetch, when it resumes this object,
                    // enters the label 1 branch and does not start the request again.
                    label = 1
                    outcome = service.fetchMainInfo(this)
                    // The marker means the response arrives later through a resume, so control
                    // goes back to the caller.
                    if (outcome == isSuspended) {
                        return isSuspended
                    }
                }

                1 -> outcome.throwOnFailure()

                else -> {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Here outcome holds the response, from an immediate return or from the label 1
            // resume.
            data = outcome as MainInfoResponse

            val description = data.description
            logIfNull(description, "description")
            val name = data.name
            logIfNull(name, "name")
            val profilePictureUrl = data.profilePictureUrl
            logIfNull(profilePictureUrl, "profilePictureUrl")

            // Unknown or missing keys fall back to UNSET
            val numberOfEmployees = data.numberOfEmployees
            val employeeCount = if (numberOfEmployees == null) {
                if (DebugFlags.enabled) {
                    logWarning("[craftsmen]Response with null value: numberOfEmployees")
                }
                EmployeeCount.UNSET
            } else {
                // Example: a key that equals the third entry's key gives index 2 and that entry; a
                // key no entry has gives -1, which takeIf turns into null, so UNSET.
                val index = EmployeeCount.entries.map { it.key }.indexOf(numberOfEmployees).takeIf { it >= 0 }
                if (index != null) {
                    runCatching { EmployeeCount.entries[index] }.getOrNull() ?: EmployeeCount.UNSET
                } else {
                    EmployeeCount.UNSET
                }
            }

            val yearsOfExperience = data.yearsOfExperience
            val experience = if (yearsOfExperience == null) {
                if (DebugFlags.enabled) {
                    logWarning("[craftsmen]Response with null value: yearsOfExperience")
                }
                ExperienceYears.UNSET
            } else {
                val index = ExperienceYears.entries.map { it.key }.indexOf(yearsOfExperience).takeIf { it >= 0 }
                if (index != null) {
                    runCatching { ExperienceYears.entries[index] }.getOrNull() ?: ExperienceYears.UNSET
                } else {
                    ExperienceYears.UNSET
                }
            }

            // A null isActive counts as false.
            val profile = CraftsmanProfile(
                description ?: "",
                name ?: "",
                employeeCount,
                profilePictureUrl ?: "",
                experience,
                data.isActive == true
            )
            // The response and label 2 are stored before the profile is published.
            response = data
            label = 2
            owner.profileState.value = profile
        }
        return MainInfoResult(data.banner?.toBannerData())
    }
}

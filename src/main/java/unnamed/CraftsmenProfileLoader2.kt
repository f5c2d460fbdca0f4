/*
 * Fetches the profile overview over a service built from plugin settings, maps each nullable
 * remote section into a domain object, and sends one combined ProfileOverview2 to the view model's
 * stateFlow. The invoke operator wraps load in a coroutine block, and load does all the work in a
 * fixed order: build the configuration, get the API, await the response, map the sections, emit.
 * Most sections are dropped entirely when their navigation URL is missing, while missing scalar
 * fields fall back to defaults. Debug builds log each missing value, and the mapping result is the
 * same in every build.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.domain.HappinessGuaranteeCriteria
import de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.domain.HappinessGuaranteeItem
import okhttp3.Interceptor

object CraftsmenProfileLoader2 {

    /** The load of [viewModel] as a coroutine block; [completion] is the caller's continuation, unused. */
    operator fun invoke(viewModel: CraftsmenViewModel, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
        { load(viewModel) }

    // Loads the profile overview, maps it to the domain model and emits it to the view model's state.
    suspend fun load(viewModel: CraftsmenViewModel) {
        // The state target is captured up front, but nothing is sent to it until every section has
        // been mapped, so observers get a single complete emission.
        val stateFlow = viewModel.stateFlow
        val baseUrl = CraftsmenPlugin.serviceProvider().environment.baseUrl()
        val emptyList = emptyList<Interceptor>()
        val serviceFactory = CraftsmenPlugin.pluginSettings().serviceFactory
        // These two interceptors form the configuration's interceptor list, which is kept apart
        // from the extras list built below.
        val interceptors = listOf<Interceptor>(UnprocessableEntityInterceptor(0), BusinessErrorInterceptor(0))
        val extraList = mutableListOf<Interceptor>()
        CollectionAdder.addAll(extraList, emptyList)
        // extras is a read-only snapshot of extraList taken after the add, so later changes to
        // extraList would not reach the configuration.
        val extras = extraList.toList()
        // The configuration bundles the base URL, the interceptors and the extras, and the null
        // arguments leave the remaining slots unset.
        val configuration = RetrofitConfiguration(baseUrl, null, interceptors, null, extras, 246)
        val api = serviceFactory.getOrCreate(ProfileOverviewApi::class.java, configuration)
        // This suspends on the network call; if it throws, the exception leaves load and no state
        // is sent.
        val response = api.getProfileOverview()

        val documentsRemote = response.documentsInfo

        // A missing documents list only degrades to an empty list, but a missing navigationUrl
        // drops the section. For example, documents null and navigationUrl "x" gives
        // DocumentsInfo(empty, "x").
        val documentsInfo: DocumentsInfo? = if (documentsRemote != null) {
            val documents = documentsRemote.documents
            if (documents == null) {
                // Logging is gated on the debug flag only; the fallback below applies in every
                // build.
                if (BuildFlags.DEBUG) {
                    TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${List::class.java.canonicalName}, documents")
                }
            }
            val documentList = documents ?: emptyList()
            val navigationUrl = documentsRemote.navigationUrl
            if (navigationUrl == null) {
                null
            } else {
                DocumentsInfo(documentList, navigationUrl)
            }
        } else {
            null
        }

        val faqRemote = response.faqInfo

        val faqInfo: FaqInfo? = if (faqRemote != null) {
            val answered = faqRemote.answered
            if (answered == null) {
                if (BuildFlags.DEBUG) {
                    TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${Int::class.javaObjectType.canonicalName}, answered")
                }
            }
            // answered and count are converted even when null, so their absence only logs; a null
            // navigationUrl is the only thing that drops the FAQ section.
            val answeredCount = NumberConverter.toInt(answered)
            val count = faqRemote.count
            if (count == null) {
                if (BuildFlags.DEBUG) {
                    TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${Int::class.javaObjectType.canonicalName}, count")
                }
            }
            val totalCount = NumberConverter.toInt(count)
            val navigationUrl = faqRemote.navigationUrl
            if (navigationUrl == null) {
                null
            } else {
                FaqInfo(navigationUrl, answeredCount, totalCount)
            }
        } else {
            null
        }

        val galleryRemote = response.galleryInfo

        val galleryInfo: GalleryInfo? = if (galleryRemote != null) {
            val images = galleryRemote.images
            // Missing images become an empty list. Each image is kept only when fileName, id and
            // src are all non-null, and incomplete ones are skipped without a log. For example,
            // three images with one lacking src yield a list of two.
            val imageList: List<GalleryImage> = if (images != null) {
                val list = ArrayList<GalleryImage>()
                for (image in images) {
                    val fileName = image.fileName
                    val id = image.id
                    val src = image.src
                    val imageData = if (fileName != null && id != null && src != null) {
                        GalleryImage(fileName, id, src)
                    } else {
                        null
                    }
                    if (imageData != null) {
                        list.add(imageData)
                    }
                }
                list
            } else {
                emptyList()
            }
            val navigationUrl = galleryRemote.navigationUrl
            // Gallery presence depends only on navigationUrl; an empty image list still produces a
            // GalleryInfo.
            if (navigationUrl != null) {
                GalleryInfo(imageList, navigationUrl)
            } else {
                null
            }
        } else {
            null
        }

        val profileRemote = response.profileInfo

        // The description, the two flags, the widget URLs and the name fall back to "" or false.
        // Only a null mainProfileNavigationUrl drops the profile section.
        val profileInfo: ProfileInfo? = if (profileRemote != null) {
            val descriptionValue = profileRemote.description
            if (descriptionValue == null) {
                if (BuildFlags.DEBUG) {
                    TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${String::class.java.canonicalName}, description")
                }
            }
            val description = descriptionValue ?: ""
            val hasPublicProfileValue = profileRemote.hasPublicProfile
            if (hasPublicProfileValue == null) {
                if (BuildFlags.DEBUG) {
                    TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${Boolean::class.javaObjectType.canonicalName}, hasPublicProfile")
                }
            }
            val hasPublicProfile = hasPublicProfileValue ?: false
            val isHappinessApprovedValue = profileRemote.isHappinessApproved
            if (isHappinessApprovedValue == null) {
                if (BuildFlags.DEBUG) {
                    TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${Boolean::class.javaObjectType.canonicalName}, isHappinessApproved")
                }
            }
            val isHappinessApproved = isHappinessApprovedValue ?: false
            val topProfiWidgetNavigationUrlValue = profileRemote.topProfiWidgetNavigationUrl
            if (topProfiWidgetNavigationUrlValue == null) {
                if (BuildFlags.DEBUG) {
                    TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${String::class.java.canonicalName}, topProfiWidgetNavigationUrl")
                }
            }
            val topProfiWidgetNavigationUrl = topProfiWidgetNavigationUrlValue ?: ""
            val topProfiWidgetImageUrlValue = profileRemote.topProfiWidgetImageUrl
            if (topProfiWidgetImageUrlValue == null) {
                if (BuildFlags.DEBUG) {
                    TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${String::class.java.canonicalName}, topProfiWidgetImageUrl")
                }
            }
            val topProfiWidgetImageUrl = topProfiWidgetImageUrlValue ?: ""
            val nameValue = profileRemote.name
            if (nameValue == null) {
                if (BuildFlags.DEBUG) {
                    TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${String::class.java.canonicalName}, name")
                }
            }
            val name = nameValue ?: ""
            val mainProfileNavigationUrl = profileRemote.mainProfileNavigationUrl
            if (mainProfileNavigationUrl == null) {
                if (BuildFlags.DEBUG) {
                    TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${String::class.java.canonicalName}, mainProfileNavigationUrl")
                }
            }
            // The remaining fields are read only after the main URL is known, so a profile without
            // it logs nothing about those fields.
            if (mainProfileNavigationUrl == null) {
                null
            } else {
                val numberOfEmployees = profileRemote.numberOfEmployees
                if (numberOfEmployees == null) {
                    if (BuildFlags.DEBUG) {
                        TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${String::class.java.canonicalName}, numberOfEmployees")
                    }
                }
                // numberOfEmployees and yearsOfExperience are strings here and default to "0", not
                // to an empty string.
                val employees = numberOfEmployees ?: "0"
                val profilePictureUrl = profileRemote.profilePictureUrl
                if (profilePictureUrl == null) {
                    if (BuildFlags.DEBUG) {
                        TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${String::class.java.canonicalName}, profilePictureUrl")
                    }
                }
                val pictureUrl = profilePictureUrl ?: ""
                val publicProfileUrl = profileRemote.publicProfileUrl
                if (publicProfileUrl == null) {
                    if (BuildFlags.DEBUG) {
                        TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${String::class.java.canonicalName}, publicProfileUrl")
                    }
                }
                val publicUrl = publicProfileUrl ?: ""
                val yearsOfExperience = profileRemote.yearsOfExperience
                if (yearsOfExperience == null) {
                    if (BuildFlags.DEBUG) {
                        TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${String::class.java.canonicalName}, yearsOfExperience")
                    }
                }
                val experience = yearsOfExperience ?: "0"
                val hasOpenTasks = profileRemote.hasOpenTasks
                // Unlike the other profile fields, a missing hasOpenTasks falls back to false
                // without any debug log.
                val openTasks = hasOpenTasks ?: false
                // Arguments are positional, and many are Strings or Booleans, so reordering them
                // would still compile but would put values in the wrong fields.
                ProfileInfo(
                    description,
                    hasPublicProfile,
                    isHappinessApproved,
                    topProfiWidgetNavigationUrl,
                    topProfiWidgetImageUrl,
                    name,
                    mainProfileNavigationUrl,
                    employees,
                    pictureUrl,
                    publicUrl,
                    experience,
                    openTasks
                )
            }
        } else {
            null
        }

        val socialMediaRemote = response.socialMediaInfo

        // Every social network flag defaults to false and website defaults to "", none with a log.
        // Only navigationUrl decides whether the section exists.
        val socialMediaInfo: SocialMediaInfo? = if (socialMediaRemote != null) {
            val hasFacebook = socialMediaRemote.hasFacebook ?: false
            val hasInstagram = socialMediaRemote.hasInstagram ?: false
            val hasLinkedIn = socialMediaRemote.hasLinkedIn ?: false
            val hasPinterest = socialMediaRemote.hasPinterest ?: false
            val hasXing = socialMediaRemote.hasXing ?: false
            val website = socialMediaRemote.website
            val websiteUrl = website ?: ""
            val navigationUrl = socialMediaRemote.navigationUrl
            if (navigationUrl == null) {
                null
            } else {
                // navigationUrl comes before websiteUrl in this constructor, and both are Strings,
                // so their order matters.
                SocialMediaInfo(hasFacebook, hasInstagram, hasLinkedIn, hasPinterest, hasXing, navigationUrl, websiteUrl)
            }
        } else {
            null
        }

        val videosRemote = response.videosInfo

        val videosInfo: VideosInfo? = if (videosRemote != null) {
            val videos = videosRemote.videos
            // A video is kept only when id, thumbnailUrl and videoUrl are all present. They are
            // checked in that order and checking stops at the first missing one, so a broken video
            // logs at most once. For example, with id set and thumbnailUrl null, one log is
            // written, videoUrl is never read, and the video is skipped.
            val videoList: List<ProfileVideo> = if (videos != null) {
                val list = ArrayList<ProfileVideo>()
                for (video in videos) {
                    val id = video.id
                    if (id == null) {
                        if (BuildFlags.DEBUG) {
                            TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${Int::class.javaObjectType.canonicalName}, ")
                        }
                    }
                    val profileVideo = if (id != null) {
                        val thumbnailUrl = video.thumbnailUrl
                        if (thumbnailUrl == null) {
                            if (BuildFlags.DEBUG) {
                                TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${String::class.java.canonicalName}, ")
                            }
                        }
                        if (thumbnailUrl != null) {
                            val videoUrl = video.videoUrl
                            if (videoUrl == null) {
                                if (BuildFlags.DEBUG) {
                                    TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${String::class.java.canonicalName}, ")
                                }
                            }
                            if (videoUrl != null) {
                                ProfileVideo(id, thumbnailUrl, videoUrl)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    if (profileVideo != null) {
                        list.add(profileVideo)
                    }
                }
                list
            } else {
                emptyList()
            }
            val navigationUrl = videosRemote.navigationUrl
            if (navigationUrl != null) {
                // VideosInfo takes navigationUrl first, the reverse of GalleryInfo's argument
                // order.
                VideosInfo(navigationUrl, videoList)
            } else {
                null
            }
        } else {
            null
        }

        val bannerRemote = response.bannerInfo

        val bannerData: BannerData? = if (bannerRemote != null) {
            // Banner mapping has no navigation URL check here; any present remote banner is handed
            // to BannerSettingsBody.toBannerData.
            BannerSettingsBody.toBannerData(bannerRemote)
        } else {
            null
        }

        val happinessRemote = response.happinessGuaranteeRemote
        val happinessGuarantee = if (happinessRemote != null) {
            val criteria = happinessRemote.criteria
            if (criteria == null) {
                if (BuildFlags.DEBUG) {
                    TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${List::class.java.canonicalName}, ")
                }
            }
            // A missing criteria list gives null rather than an empty list, and that null later
            // makes the item null. An empty but present list still counts as valid.
            val criteriaList: ArrayList<HappinessGuaranteeCriteria>? = if (criteria != null) {
                val list = ArrayList<HappinessGuaranteeCriteria>()
                for (criterion in criteria) {
                    val requirementShort = criterion.requirementShort
                    if (requirementShort == null) {
                        if (BuildFlags.DEBUG) {
                            TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${String::class.java.canonicalName}, ")
                        }
                    }
                    // A criterion is kept only with both requirementShort and isFulfilled;
                    // isFulfilled is not read when requirementShort is missing.
                    val mappedCriterion = if (requirementShort != null) {
                        val isFulfilled = criterion.isFulfilled
                        if (isFulfilled == null) {
                            if (BuildFlags.DEBUG) {
                                TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${Boolean::class.javaObjectType.canonicalName}, ")
                            }
                        }
                        if (isFulfilled != null) {
                            HappinessGuaranteeCriteria(requirementShort, isFulfilled)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    if (mappedCriterion != null) {
                        list.add(mappedCriterion)
                    }
                }
                list
            } else {
                null
            }
            val termsNavigationUrl = happinessRemote.termsNavigationUrl
            if (termsNavigationUrl == null) {
                if (BuildFlags.DEBUG) {
                    TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${String::class.java.canonicalName}, ")
                }
            }
            // The item needs termsNavigationUrl, isApproved, hasApplied, isEligible and a non-null
            // criteriaList, checked in that order. The first missing value stops further checks
            // and yields null.
            val item = if (termsNavigationUrl != null) {
                val isApproved = happinessRemote.isApproved
                if (isApproved == null) {
                    if (BuildFlags.DEBUG) {
                        TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${Boolean::class.javaObjectType.canonicalName}, ")
                    }
                }
                if (isApproved != null) {
                    val hasApplied = happinessRemote.hasApplied
                    if (hasApplied == null) {
                        if (BuildFlags.DEBUG) {
                            TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${Boolean::class.javaObjectType.canonicalName}, ")
                        }
                    }
                    if (hasApplied != null) {
                        val isEligible = happinessRemote.isEligible
                        if (isEligible == null) {
                            if (BuildFlags.DEBUG) {
                                TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${Boolean::class.javaObjectType.canonicalName}, ")
                            }
                        }
                        if (isEligible != null) {
                            if (criteriaList == null) {
                                if (BuildFlags.DEBUG) {
                                    TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${List::class.java.canonicalName}, ")
                                }
                            }
                            if (criteriaList != null) {
                                // The constructor takes hasApplied before isApproved, the reverse
                                // of the order they were read in. Both are Booleans, so swapping
                                // them would compile silently.
                                HappinessGuaranteeItem(termsNavigationUrl, hasApplied, isApproved, isEligible, criteriaList)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }

            // The holder is created whenever the remote section exists, even when item is null.
            // happinessGuarantee is therefore null only when the response has no happiness section
            // at all.
            HappinessGuaranteeHolder(item)
        } else {
            null
        }

        // These checks log sections that ended up null after mapping. The banner and happiness
        // sections have no such check.
        if (documentsInfo == null) {
            if (BuildFlags.DEBUG) {
                TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${DocumentsInfo::class.java.canonicalName}, ")
            }
        }
        if (faqInfo == null) {
            if (BuildFlags.DEBUG) {
                TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${FaqInfo::class.java.canonicalName}, ")
            }
        }
        if (galleryInfo == null) {
            if (BuildFlags.DEBUG) {
                TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${GalleryInfo::class.java.canonicalName}, ")
            }
        }
        if (profileInfo == null) {
            if (BuildFlags.DEBUG) {
                TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${ProfileInfo::class.java.canonicalName}, ")
            }
        }
        if (socialMediaInfo == null) {
            if (BuildFlags.DEBUG) {
                TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${SocialMediaInfo::class.java.canonicalName}, ")
            }
        }
        if (videosInfo == null) {
            if (BuildFlags.DEBUG) {
                TagLogger.log("[craftsmen]", "Value empty/broken in response or mapping didnt work: ${VideosInfo::class.java.canonicalName}, ")
            }
        }

        // Any of the eight sections may be null here; consumers of ProfileOverview2 must handle
        // each one being absent.
        val overview = ProfileOverview2(documentsInfo, faqInfo, galleryInfo, profileInfo, socialMediaInfo, videosInfo, bannerData, happinessGuarantee)
        stateFlow.send(overview)
    }
}

package unnamed

/** The years-of-experience choices of a profile, under the name some screens use. */
typealias YearsOfExperience = ExperienceYears

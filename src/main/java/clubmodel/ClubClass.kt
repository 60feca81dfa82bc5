package clubmodel

import kotlinx.datetime.LocalDateTime

/** One class session; startTime is in the club's local time. */
data class ClubClass(
    val clubId: Int,
    val name: String,
    val startTime: LocalDateTime,
)

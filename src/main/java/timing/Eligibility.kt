package timing

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/** True while the class, starting at this club-local time, has not started yet. */
fun LocalDateTime.isEligibleToShow(
    now: LocalDateTime,
    deviceTimeZone: TimeZone,
    clubTimeZone: TimeZone,
): Boolean = toInstant(clubTimeZone) > now.toInstant(deviceTimeZone)

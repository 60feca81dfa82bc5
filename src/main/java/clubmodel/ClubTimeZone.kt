package clubmodel

import app.database.ClubEntity
import kotlinx.datetime.TimeZone

/** The club's stored time zone, or the device's when the club or its zone is unknown. */
fun ClubEntity?.getTimeZone(): TimeZone =
    this?.timezone?.let { TimeZone.of(it) } ?: TimeZone.currentSystemDefault()

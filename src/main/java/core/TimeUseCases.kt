package core

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The device's time: now from the given clock, in the device's time zone. */
class TimeUseCases(clock: Clock) {
    val dateTime = DateTime(clock)
    val timeZone = DeviceTimeZone()

    class DateTime(private val clock: Clock) {
        // the device's local now
        fun getCurrentDateTime(): LocalDateTime =
            clock.now().toLocalDateTime(TimeZone.currentSystemDefault())
    }

    class DeviceTimeZone {
        fun getDeviceTimeZone(): TimeZone = TimeZone.currentSystemDefault()
    }
}

package core

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

class AvailabilityUseCases {
    // open from its first day to its last, both included
    fun isOpen(startDate: LocalDate, endDate: LocalDate, now: LocalDateTime): Boolean =
        now.date in startDate..endDate
}

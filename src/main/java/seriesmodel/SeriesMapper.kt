/*
 * Maps a stored WorkoutSeries to a SeriesItem: an empty club list becomes AllClubs, and isOpen
 * checks today's device date against the series' inclusive date range.
 */
package seriesmodel

import core.AvailabilityUseCases
import core.TimeUseCases
import seriesdata.WorkoutSeries

fun WorkoutSeries.toModel(
    timeUseCases: TimeUseCases,
    availabilityUseCases: AvailabilityUseCases,
) = SeriesItem(
    id = id,
    title = title,
    seriesClubIds = if (clubIds.isEmpty()) SeriesClubIds.AllClubs else SeriesClubIds.SpecificClubs(clubIds),
    isOpen = availabilityUseCases.isOpen(startDate, endDate, timeUseCases.dateTime.getCurrentDateTime()),
)

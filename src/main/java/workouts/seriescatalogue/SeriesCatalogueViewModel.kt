package workouts.seriescatalogue

import core.AvailabilityUseCases
import core.TimeUseCases
import seriesmodel.SeriesClubIds
import seriesmodel.SeriesItem

internal class SeriesCatalogueViewModel(
    val timeUseCases: TimeUseCases,
    val availabilityUseCases: AvailabilityUseCases,
) {
    // Keeps the open series that run at every club or at one of the member's clubs.
    fun filterClubClasses(items: List<SeriesItem>, clubIds: List<Int>): List<SeriesItem> =
        items.filter { item ->
            item.isOpen && when (val seriesClubIds = item.seriesClubIds) {
                SeriesClubIds.AllClubs -> true
                is SeriesClubIds.SpecificClubs -> seriesClubIds.clubIds.any { it in clubIds }
            }
        }
}

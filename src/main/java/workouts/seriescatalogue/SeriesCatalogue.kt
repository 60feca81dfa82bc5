/*
 * Converts workout series into models and splits them into series offered at all clubs and series
 * tied to specific clubs. Each group is filtered against the given club ids. The result pairs the
 * unchanged club ids with the specific-club matches, followed by the all-club matches.
 */
package workouts.seriescatalogue

import seriesdata.WorkoutSeries
import seriesmodel.SeriesClubIds
import seriesmodel.SeriesItem
import seriesmodel.toModel

internal suspend operator fun SeriesCatalogueViewModel.invoke(
    clubIds: List<Int>,
    series: List<WorkoutSeries>,
): Pair<List<Int>, List<SeriesItem>> {
    val models = series
        .map {
            it.toModel(
                timeUseCases = timeUseCases,
                availabilityUseCases = availabilityUseCases,
            )
        }
    val allClubs = models.filter { model -> model.seriesClubIds is SeriesClubIds.AllClubs }
    val specificClubs = models.filterNot { model -> model.seriesClubIds is SeriesClubIds.AllClubs }
    val allClubClasses = filterClubClasses(allClubs, clubIds)
    return Pair(
        first = clubIds,
        second = filterClubClasses(specificClubs, clubIds) + allClubClasses,
    )
}

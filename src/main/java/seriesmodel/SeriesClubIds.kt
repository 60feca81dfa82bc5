/*
 * Where a series runs: at every club, or only at the listed club ids.
 */
package seriesmodel

sealed class SeriesClubIds {
    object AllClubs : SeriesClubIds()

    data class SpecificClubs(val clubIds: List<Int>) : SeriesClubIds()
}

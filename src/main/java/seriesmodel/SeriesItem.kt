/*
 * A series ready for display, with its club scope and the open state computed when it was mapped.
 */
package seriesmodel

data class SeriesItem(
    val id: Int,
    val title: String,
    val seriesClubIds: SeriesClubIds,
    val isOpen: Boolean,
)

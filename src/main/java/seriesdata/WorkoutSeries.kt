package seriesdata

import kotlinx.datetime.LocalDate

/** A workout series as stored or served; no club ids means it runs at every club. */
data class WorkoutSeries(
    val id: Int,
    val title: String,
    val clubIds: List<Int>,
    val startDate: LocalDate,
    val endDate: LocalDate,
)

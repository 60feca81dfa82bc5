/*
 * Checks the view model's invocation with member clubs [5, 6] under a clock fixed at 2026-06-01
 * noon UTC, loaded before the view model is fetched from Koin.
 */
package workouts.seriescatalogue

import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import seriesdata.WorkoutSeries

@RunWith(RobolectricTestRunner::class)
class SeriesCatalogueTest {

    private fun series(id: Int, clubIds: List<Int>, endDate: String = "2026-12-31") =
        WorkoutSeries(id, "Series $id", clubIds, LocalDate(2026, 1, 1), LocalDate.parse(endDate))

    @Test
    fun `the member's club series come first, then the open all-club series`() {
        loadKoinModules(module { single<Clock> { object : Clock { override fun now() = Instant.parse("2026-06-01T12:00:00Z") } } })
        val viewModel = GlobalContext.get().get<SeriesCatalogueViewModel>()
        val series = listOf(
            series(1, listOf(5)),
            series(2, emptyList()),
            series(3, listOf(9)),
            series(4, listOf(5), endDate = "2026-05-31"),
            series(5, listOf(7, 6)),
            series(6, emptyList(), endDate = "2026-05-31"),
        )

        // Series 1 (club 5) and 5 (club 6) match the member's clubs, and series 2 has no clubs, so
        // it is open to all. Series 3 is dropped for club 9, and series 4 and 6 ended on
        // 2026-05-31. The club ids come back unchanged.
        val (clubIds, items) = runBlocking { viewModel(listOf(5, 6), series) }

        assertEquals(listOf(5, 6), clubIds)
        assertEquals(listOf(1, 5, 2), items.map { it.id })
    }
}

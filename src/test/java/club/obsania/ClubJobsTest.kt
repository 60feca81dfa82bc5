/*
 * Exercises three club jobs taken from Koin against the app's own database and settings: the club
 * filter collector, loading upcoming classes for clubs, and the maximum number of class days. The
 * helpers insert rows with raw SQL through the SqlDriver. Tests that depend on time call fixNow
 * before fetching their job, so the job sees a fixed instant.
 */
package club.obsania

import clubmodel.Club
import clubmodel.ClubClass
import com.squareup.sqldelight.db.SqlDriver
import core.RegionConfig
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import result.DataResult
import storage.Settings

@RunWith(RobolectricTestRunner::class)
class ClubJobsTest {

    private val koin = GlobalContext.get()

    private fun fixNow(instant: String) {
        // Loads a module whose Clock always returns the given instant, so later Clock lookups get
        // this fixed time.
        loadKoinModules(module { single<Clock> { object : Clock { override fun now() = Instant.parse(instant) } } })
    }

    /**
     * Values are bound by 1-based index: an Int as a long, anything else cast to String.
     */
    private fun sql(sql: String, vararg values: Any) = koin.get<SqlDriver>().execute(null, sql, values.size) {
        values.forEachIndexed { i, value -> if (value is Int) bindLong(i + 1, value.toLong()) else bindString(i + 1, value as String) }
    }

    private fun club(id: Int, timezone: String) =
        sql("INSERT INTO ClubEntity (id, name, regionName, timezone) VALUES (?, ?, 'West', ?)", id, "Club $id", timezone)

    /**
     * Raised for each class row, so rows differ in scheduleSessionId while classId and sessionId
     * stay 1.
     */
    private var scheduleSessionId = 0

    private fun classRow(clubId: Int, name: String, date: String, time: String) = sql(
        "INSERT INTO ClassEntity (classId, sessionId, scheduleSessionId, sessionDate, clubId, name, classTime, bookableStatus, cancelable, sessionDuration) " +
            "VALUES (1, 1, ?, ?, ?, ?, ?, 'OPEN', 1, 45)",
        ++scheduleSessionId, date, clubId, name, time,
    )

    // --- club filter

    private val clubs = listOf(Club(3, "Sea Point", "SP"), Club(1, "Alpha Park", "AP"), Club(2, "Parkhurst", "PH"))

    /**
     * The collector is built with the outer flow's collector as its downstream, along with the
     * name, code and excluded ids. It collects the single clubs list, and single() takes its one
     * emission, failing if it emits none or several.
     */
    private fun filter(name: String?, code: String?, excludedIds: List<Int> = emptyList()) = runBlocking {
        flow<List<Club>> {
            val downstream = this
            flowOf(clubs).collect(koin.get<ClubFilterCollector<List<Club>>> { parametersOf(downstream, name, code, excludedIds) })
        }.single().map { it.id }
    }

    @Test
    fun `the club filter sorts by name and drops excluded ids`() {
        // Sorted by name: Alpha Park (1), Parkhurst (2), Sea Point (3).
        assertEquals(listOf(1, 2, 3), filter(null, null))
        assertEquals(listOf(1, 3), filter(null, null, listOf(2)))
    }

    @Test
    fun `a name matches any case as a substring and wins over the code, which must match exactly`() {
        // "PARK" matches Alpha Park and Parkhurst in any case, and the code is ignored.
        assertEquals(listOf(1, 2), filter("PARK", "SP"))
        // An empty name matches every club.
        assertEquals(listOf(1, 2, 3), filter("", "SP"))
        // With no name the code decides, and only an exact match counts.
        assertEquals(listOf(3), filter(null, "SP"))
        assertEquals(emptyList<Int>(), filter(null, "sp"))
    }

    // --- classes for clubs

    @Test
    fun `classes that have not started in their club's zone come back sorted by start then name`() {
        // At 10:00Z it is 12:00 in Johannesburg (UTC+2), so that club's 11:30 Spin has started.
        // London is on UTC+0 in March, so its 11:30 Spin has not.
        fixNow("2026-03-10T10:00:00Z")
        club(1, "Africa/Johannesburg")
        club(2, "Europe/London")
        classRow(1, "Spin", "2026-03-10", "11:30") // 09:30Z: started
        classRow(2, "Spin", "2026-03-10", "11:30")
        classRow(1, "Yoga", "2026-03-10", "13:00")
        classRow(1, "Box", "2026-03-10", "13:00")
        // This unnamed next-day class is also absent from the result below, though the raw success
        // still holds all five rows.
        classRow(2, "", "2026-03-11", "08:00")
        var raw: DataResult<List<ClubClass>>? = null

        val classes = runBlocking { koin.get<GetClassesForClubs>().loadClassesForClubs(arrayListOf(1, 2)) { raw = it } }

        // onResult sees every row read, before the started and unnamed classes are dropped.
        assertEquals(5, (raw as DataResult.Success).value.size)
        assertEquals(
            listOf(
                ClubClass(2, "Spin", LocalDateTime(2026, 3, 10, 11, 30)),
                ClubClass(1, "Box", LocalDateTime(2026, 3, 10, 13, 0)),
                ClubClass(1, "Yoga", LocalDateTime(2026, 3, 10, 13, 0)),
            ),
            classes,
        )
    }

    @Test
    fun `a failed class read gives no classes and hands the failure to onResult`() {
        // An unparseable classTime makes the read fail.
        classRow(1, "Spin", "2026-03-10", "soon")
        var raw: DataResult<List<ClubClass>>? = null

        val classes = runBlocking { koin.get<GetClassesForClubs>().loadClassesForClubs(arrayListOf(1)) { raw = it } }

        assertTrue(raw is DataResult.Failure)
        assertEquals(emptyList<ClubClass>(), classes)
    }

    // --- max class days

    private fun maxClassDays(clubIds: List<Int>) = runBlocking { koin.get<GetMaxClassDays>()(clubIds) }

    @Test
    fun `without an override the base number of days is returned`() {
        // The base is 7 days, and a MAX_CLASS_DAYS setting of "10" replaces it.
        assertEquals(7, maxClassDays(listOf(1)))
        koin.get<Settings>().putString(RegionConfig.MAX_CLASS_DAYS, "10")
        assertEquals(10, maxClassDays(listOf(1)))
    }

    @Test
    fun `with an override a day is added once the last club's local hour reaches it`() {
        fixNow("2026-03-10T16:30:00Z")
        club(1, "Africa/Johannesburg") // 18:30 there
        club(2, "Europe/London") // 16:30 there
        koin.get<Settings>().putString(RegionConfig.MAX_DAYS_OVERRIDE, "18")

        // Only the last club counts. Club 1 is at 18:30, which has reached the override hour 18,
        // so 7+1=8. For [1, 2] the last club is at 16:30, so the result stays 7.
        assertEquals(8, maxClassDays(listOf(2, 1)))
        assertEquals(7, maxClassDays(listOf(1, 2)))
    }
}

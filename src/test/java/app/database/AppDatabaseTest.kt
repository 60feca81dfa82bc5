/*
 * Checks the app's database file against the schema it would get on a fresh install. The schema
 * SQL is captured by running the schema callback's create against a driver that only records
 * statements. freshSchema replays those statements into an in-memory database as the reference,
 * and appSchema reads what the Koin-bound driver sees. Upgrade tests first write an older file
 * with oldFile, then query through that driver and expect the fresh schema plus the listed data
 * changes.
 */
package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.raldazo.virginactive.app.DATABASE_NAME
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.db.SqlPreparedStatement
import data.DaoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Read when the test object is built, so Koin has to be started by then.
     */
    private val koin = GlobalContext.get()

    private val schemaStatements = mutableListOf<String>().also { statements ->
        AppDatabase.SchemaCallback.INSTANCE.create(object : SqlDriver {
            override fun execute(identifier: Int?, sql: String, parameters: Int, binders: (SqlPreparedStatement.() -> Unit)?) {
                statements += sql
            }

            override fun executeQuery(identifier: Int?, sql: String, parameters: Int, binders: (SqlPreparedStatement.() -> Unit)?): SqlCursor = TODO()

            override fun newTransaction() = TODO()

            override fun currentTransaction() = null

            override fun close() = Unit
        })
    }

    /**
     * Gives every schema object with its type and SQL, sorted by name, leaving out SQLite's
     * internal entries and Android's locale table.
     */
    private fun schemaOf(query: (String) -> List<List<String?>>) =
        query("SELECT type, name, sql FROM sqlite_master WHERE name NOT LIKE 'sqlite_%' AND name != 'android_metadata' ORDER BY name")

    /** The schema as the app's driver, opened through Koin, sees it. */
    private fun appSchema() = schemaOf { sql -> appQuery(sql, 3) }

    private fun appQuery(sql: String, columns: Int): List<List<String?>> =
        koin.get<SqlDriver>().executeQuery(null, sql, 0).use { c -> generateSequence { if (c.next()) (0 until columns).map(c::getString) else null }.toList() }

    private fun freshSchema(): List<List<String?>> {
        val db = SQLiteDatabase.create(null)
        schemaStatements.forEach(db::execSQL)
        return schemaOf { sql -> db.rawQuery(sql, null).use { c -> generateSequence { if (c.moveToNext()) (0 until c.columnCount).map(c::getString) else null }.toList() } }
    }

    /** Writes the app's database file at [version], starting from the full schema. */
    private fun oldFile(version: Int, vararg changes: String) {
        // Uses the same file name the app's driver opens, so the driver later finds this file in
        // place.
        context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null).use { db ->
            schemaStatements.forEach(db::execSQL)
            changes.forEach(db::execSQL)
            // Every fetch key gets a row, so each test can see which keys the upgrades delete.
            for (key in FETCH_KEYS) db.execSQL("INSERT INTO LastFetchedEntity VALUES (?, '2026-01-01')", arrayOf(key))
            // Sets user_version, the version the open helper upgrades from.
            db.version = version
        }
    }

    private fun fetchKeys() = appQuery("SELECT key FROM LastFetchedEntity ORDER BY key", 1).map { it[0] }

    @Test
    fun `a new file gets every table and view of the schema`() {
        // Only tables and views are collected here, while the schema lists every object, so this
        // assert also requires the file to hold no index or trigger.
        val created = schemaStatements.mapNotNull { Regex("CREATE (TABLE|VIEW)\\s+(\\w+)").find(it)?.groupValues?.get(2) }
        val schema = appSchema()
        assertEquals(created.sorted(), schema.map { it[1] })
        assertEquals(freshSchema(), schema)
    }

    @Test
    fun `a version 5 file upgrades to the schema of a new file`() {
        oldFile(
            5,
            "DROP TABLE ClassInstructorJoinEntity",
            "CREATE TABLE ClassInstructorJoinEntity(classId INTEGER NOT NULL, sessionId INTEGER NOT NULL, instructorId INTEGER NOT NULL, sessionDate TEXT NOT NULL, PRIMARY KEY (classId, sessionId, instructorId, sessionDate))",
            "INSERT INTO ClassInstructorJoinEntity VALUES (10, 5, 7, 'd'), (10, 5, 8, 'd'), (11, 5, 9, 'd')",
            "INSERT INTO BookingEntity (id, bookingDate, waitlistPosition, classId, sessionId, scheduleSessionId, classSessionDuration, className, classTime, classSessionDate) " +
                "VALUES (1, '2026-01-01', 3, 10, 5, 6, 45, 'Spin', '07:00', '2026-01-02')",
        )

        assertEquals(freshSchema(), appSchema())
        // Each classId keeps one join row: classId 10 goes from two rows, for instructors 7 and 8,
        // to one.
        assertEquals(listOf("1", "1"), appQuery("SELECT COUNT(*) FROM ClassInstructorJoinEntity GROUP BY classId", 1).map { it[0] })
        // The booking ends with waitlistPosition null and type ACTIVE.
        assertEquals(listOf(listOf("1", null, "Spin", "ACTIVE")), appQuery("SELECT id, waitlistPosition, className, type FROM BookingEntity", 4))
        // Three of the seven fetch keys survive from version 5.
        assertEquals(listOf("last_fetched_classes_1", "last_fetched_expert_groupings_1", "last_fetched_other"), fetchKeys())
    }

    @Test
    fun `a version 6 file loses only the rewards and tier benefit fetch dates`() {
        // The file already holds the full schema, so the upgrades from 6 show only in the data:
        // two fetch keys are removed.
        oldFile(6)

        assertEquals(freshSchema(), appSchema())
        assertEquals(FETCH_KEYS - setOf("last_fetched_member_rewards", "last_fetched_tier_benefits"), fetchKeys())
    }

    @Test
    fun `a version 1 file runs every upgrade block to the schema of a new file`() {
        oldFile(
            1,
            "DROP TABLE KVPDataStore",
            "DROP TABLE PushMessageEntity",
            "DROP TABLE GuestPassEntity",
            "DROP TABLE CourtBookingEntity",
            "DROP TABLE MilestoneEntity",
            "DROP VIEW BookingView",
            "ALTER TABLE BookingEntity DROP COLUMN type",
            "ALTER TABLE BookingEntity RENAME TO ActiveBookingEntity",
            "ALTER TABLE BenefitPoolEntity DROP COLUMN benefitPoolType",
            "INSERT INTO BenefitPoolEntity (id, code, definitionId, selectable) VALUES (4, 'STREAK', 1, 1)",
        )

        assertEquals(freshSchema(), appSchema())
        // The pool row inserted with code STREAK comes out with benefitPoolType STREAK_REWARD.
        assertEquals(listOf(listOf("4", "STREAK_REWARD")), appQuery("SELECT id, benefitPoolType FROM BenefitPoolEntity", 2))
        assertEquals(listOf("last_fetched_other"), fetchKeys())
    }

    @Test
    fun `each DAO field is the instance its getter returns`() {
        val database = koin.get<AppDatabase>()
        // getField sees only public fields and throws if none has the derived name, such as
        // clubDao for getClubDao.
        for (getter in DaoProvider::class.java.methods) {
            val field = AppDatabase::class.java.getField(getter.name.removePrefix("get").replaceFirstChar { it.lowercase() })
            assertSame(getter.name, field.get(database), getter.invoke(database))
        }
        // A fixed count, so adding or removing a DAO getter fails here until the number is
        // changed.
        assertEquals(35, DaoProvider::class.java.methods.size)
    }

    private companion object {
        val FETCH_KEYS = listOf(
            "last_fetched_classes_1",
            "last_fetched_club_list",
            "last_fetched_expert_groupings_1",
            "last_fetched_member_details",
            "last_fetched_member_rewards",
            "last_fetched_other",
            "last_fetched_tier_benefits",
        )
    }
}

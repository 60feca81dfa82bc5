/*
 * Loads class rows for the given clubs and turns each into a ClubClass, joining its date and time
 * text into one local start time.
 */
package clubdata

import app.database.ClassDao
import clubmodel.ClubClass
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import result.DataResult

internal class ClassRepository(
    private val classDao: ClassDao,
) {
    // A failed read or a row that cannot be parsed makes the whole result a Failure.
    fun retrieveClasses(clubIds: ArrayList<Int>): DataResult<List<ClubClass>> =
        try {
            // LocalDate.parse and LocalTime.parse take ISO text, so dates like yyyy-MM-dd and
            // times like HH:mm are expected.
            DataResult.Success(
                classDao.selectByClubIds(clubIds).map { row ->
                    ClubClass(
                        clubId = row.clubId,
                        name = row.name,
                        startTime = LocalDateTime(LocalDate.parse(row.sessionDate), LocalTime.parse(row.classTime)),
                    )
                },
            )
        } catch (e: Exception) {
            DataResult.Failure(e)
        }
}

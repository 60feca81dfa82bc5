/*
 * Fetches classes for a set of clubs from the repository, hands the raw result to a callback, and
 * returns a filtered, ordered list. A class is kept only if its start time is eligible given the
 * current time, the device time zone and its own club's time zone, and only if it has a non-empty
 * name. Results are sorted by start time, then by name.
 */
package club.obsania

import clubdata.ClassRepository
import clubmodel.ClubClass
import clubmodel.getTimeZone
import core.TimeUseCases
import result.DataResult
import storage.LastFetchedDao
import timing.isEligibleToShow

internal class GetClassesForClubs(
    private val timeUseCases: TimeUseCases,
    private val lastFetchedDao: LastFetchedDao,
    private val classRepository: ClassRepository,
    private val getClubDetails: GetClubDetails,
) {
    private suspend fun filterResult(results: List<ClubClass>): List<ClubClass> {
        return results
            .filter { result ->
                result.startTime.isEligibleToShow(
                    timeUseCases.dateTime.getCurrentDateTime(),
                    timeUseCases.timeZone.getDeviceTimeZone(),
                    getClubDetails(result.clubId).getTimeZone(),
                )
            }
            .filter { it.name.isNotEmpty() }
            .sortedWith(compareBy<ClubClass>({ it.startTime }, { it.name }))
    }

    suspend fun loadClassesForClubs(
        clubIds: ArrayList<Int>,
        onResult: (DataResult<List<ClubClass>>) -> Unit,
    ): List<ClubClass> {
        val res = classRepository.retrieveClasses(clubIds)
        // The callback sees the unfiltered result, failures included, before any filtering. A
        // failure then yields an empty list.
        onResult(res)
        return when (res) {
            is DataResult.Success -> {
                    filterResult(res.value)
            }

            is DataResult.Failure -> {
                emptyList()
            }
        }
    }
}

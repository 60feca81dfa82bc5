/*
 * Wraps a downstream collector so that each emitted list of clubs is sorted by name, narrowed by
 * name or code, and stripped of excluded ids before being passed on. The incoming value is cast to
 * a list of clubs, so upstream must emit that type.
 */
package club.obsania

import clubmodel.Club
import kotlinx.coroutines.flow.FlowCollector

internal class ClubFilterCollector<T>(
    private val collector: FlowCollector<List<Club>>,
    private val name: String?,
    private val code: String?,
    private val excludedIds: List<Int>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val filteredClubs =
            (value as List<Club>)
                .sortClubs()
                .matchByNameOrCodeIfApplicable()
                .filterOutIds()
        collector.emit(filteredClubs)
    }

    // sort clubs by name
    private fun List<Club>.sortClubs() =
        sortedBy { club -> club.name }

    // select club given name or code
    private fun List<Club>.matchByNameOrCodeIfApplicable() =
        when {
            // A name takes priority. When both name and code are set, the code is ignored.
            name != null -> filter { club ->
                club.name.contains(name, ignoreCase = true)
            }
            // Code matching is exact and case-sensitive, unlike the name match above.
            code != null -> filter { club ->
                club.code == code
            }
            else -> this
        }

    // filter out specific clubs if specified
    private fun List<Club>.filterOutIds() =
        filterNot { club ->
            excludedIds.contains(club.id)
        }
}

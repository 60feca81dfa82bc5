/*
 * Decides how many days ahead classes may be shown, starting from the region's remote max-days
 * setting. When an override hour is configured, the current device time is converted into each
 * club's local time. If the last club that converted successfully has reached that hour, one extra
 * day is allowed.
 */
package club.obsania

import clubmodel.getTimeZone
import core.RegionConfig
import core.TimeUseCases
import kotlinx.datetime.DateTimeArithmeticException
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

internal class GetMaxClassDays(
    getRegionConfig: RegionConfig,
    private val getClubDetails: GetClubDetails,
    private val timeUseCases: TimeUseCases,
) {
    /**
     * Both settings are read once here and kept, so this instance does not see later changes to
     * the remote features.
     */
    private val maxClassDays = getRegionConfig.getRemoteFeatures().getMaxClassDays()
    private val maxDaysOverride = getRegionConfig.getRemoteFeatures().getMaxDaysOverride()

    suspend operator fun invoke(clubIds: List<Int>): Int {
        if (maxDaysOverride == null) {
            return maxClassDays
        }
        val timesToDates = clubIds
            .mapNotNull { clubId ->
                val clubDetails = getClubDetails(clubId)
                val now = timeUseCases.dateTime.getCurrentDateTime()
                val clubTimeZone = clubDetails.getTimeZone()
                val deviceTimeZone = timeUseCases.timeZone.getDeviceTimeZone()
                try {
                    now.toInstant(deviceTimeZone).toLocalDateTime(clubTimeZone)
                } catch (e: DateTimeArithmeticException) {
                    // A club whose conversion overflows is skipped rather than failing the whole
                    // call. If every club is skipped, the base value is returned.
                    null
                }
            }
        // add a day when the last club's local hour has reached the override
        val lastClubDate = timesToDates.lastOrNull()
        // With an override of 18, a last club at 19:30 local time gives maxClassDays + 1, while
        // 17:59 keeps maxClassDays.
        if (lastClubDate != null && lastClubDate.hour >= maxDaysOverride) {
            return maxClassDays + 1
        }
        return maxClassDays
    }
}

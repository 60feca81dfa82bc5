package club.obsania

import app.database.ClubDao
import app.database.ClubEntity

internal class GetClubDetails(
    private val clubDao: ClubDao,
) {
    // null when the club is not stored
    suspend operator fun invoke(clubId: Int): ClubEntity? = clubDao.selectById(clubId)
}

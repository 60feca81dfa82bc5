/*
 * AppDatabase implements these getters. Each one must match a public AppDatabase field named by
 * dropping get and lowering the next letter, such as getClubDao and clubDao. The database test
 * checks that the field and the getter give the same instance and that there are 35 getters, so
 * adding a DAO means adding a getter and a field and changing the count.
 */
package data;

import app.database.*;

/** Every DAO of the app's database, one getter each. */
public interface DaoProvider {

    MilestoneDao getMilestoneDao();

    BenefitPoolOptionDao getBenefitPoolOptionDao();

    WorkoutGoalDao getWorkoutGoalDao();

    CourtBookingDao getCourtBookingDao();

    MemberPackageDao getMemberPackageDao();

    WorkoutTagJoinDao getWorkoutTagJoinDao();

    WalletTransactionDao getWalletTransactionDao();

    ProgressItemDao getProgressItemDao();

    WorkoutSeekPositionDao getWorkoutSeekPositionDao();

    SeriesVideoDao getSeriesVideoDao();

    WorkoutCategoryDao getWorkoutCategoryDao();

    TierTransactionDao getTierTransactionDao();

    BookingDao getBookingDao();

    ExpertCategoryDao getExpertCategoryDao();

    VoucherBasicDao getVoucherBasicDao();

    /**
     * AppModule binds this DAO for ClassRepository.
     */
    ClassDao getClassDao();

    CurrentTierDao getCurrentTierDao();

    WorkoutDao getWorkoutDao();

    OfferingDao getOfferingDao();

    WeeklyProgressDao getWeeklyProgressDao();

    WorkoutCategoryJoinDao getWorkoutCategoryJoinDao();

    ExpertDao getExpertDao();

    PushMessageDao getPushMessageDao();

    SeriesDao getSeriesDao();

    TierBenefitDao getTierBenefitDao();

    WorkoutEquipmentDao getWorkoutEquipmentDao();

    ClassInstructorDao getClassInstructorDao();

    ClassInstructorJoinDao getClassInstructorJoinDao();

    BenefitPoolDao getBenefitPoolDao();

    WorkoutInstructorDao getWorkoutInstructorDao();

    WorkoutInstructorJoinDao getWorkoutInstructorJoinDao();

    GuestPassDao getGuestPassDao();

    /**
     * AppModule binds this DAO for GetClubDetails.
     */
    ClubDao getClubDao();

    WorkoutTagDao getWorkoutTagDao();

    OpeningHoursDao getOpeningHoursDao();
}

package app.database;

public final class WorkoutCategoryJoinDao extends op.e_2 {

    public WorkoutCategoryJoinDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}

package app.database;

public final class WorkoutCategoryDao extends op.e_2 {

    public WorkoutCategoryDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}

package app.database;

public final class WorkoutGoalDao extends op.e_2 {

    public WorkoutGoalDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}

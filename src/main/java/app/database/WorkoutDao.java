package app.database;

public final class WorkoutDao extends op.e_2 {

    public WorkoutDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}

package app.database;

public final class WorkoutTagJoinDao extends op.e_2 {

    public WorkoutTagJoinDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}

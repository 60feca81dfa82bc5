package app.database;

public final class WorkoutTagDao extends op.e_2 {

    public WorkoutTagDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}

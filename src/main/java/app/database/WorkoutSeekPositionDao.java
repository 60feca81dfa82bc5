package app.database;

public final class WorkoutSeekPositionDao extends op.e_2 {

    public WorkoutSeekPositionDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}

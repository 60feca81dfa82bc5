package app.database;

public final class WorkoutInstructorJoinDao extends op.e_2 {

    public WorkoutInstructorJoinDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}

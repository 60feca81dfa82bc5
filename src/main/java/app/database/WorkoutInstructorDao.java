package app.database;

public final class WorkoutInstructorDao extends op.e_2 {

    public WorkoutInstructorDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}

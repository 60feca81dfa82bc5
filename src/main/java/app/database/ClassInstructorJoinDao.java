package app.database;

public final class ClassInstructorJoinDao extends op.e_2 {

    public ClassInstructorJoinDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}

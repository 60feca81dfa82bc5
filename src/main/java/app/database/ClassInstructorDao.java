package app.database;

public final class ClassInstructorDao extends op.e_2 {

    public ClassInstructorDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}

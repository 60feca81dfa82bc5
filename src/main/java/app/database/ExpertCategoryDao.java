package app.database;

public final class ExpertCategoryDao extends op.e_2 {

    public ExpertCategoryDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}

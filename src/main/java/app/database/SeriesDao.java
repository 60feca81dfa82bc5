package app.database;

public final class SeriesDao extends op.e_2 {

    public SeriesDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}

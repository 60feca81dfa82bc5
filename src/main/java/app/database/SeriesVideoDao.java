package app.database;

public final class SeriesVideoDao extends op.e_2 {

    public SeriesVideoDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}

package app.database;

public final class VoucherBasicDao extends op.e_2 {

    public VoucherBasicDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}

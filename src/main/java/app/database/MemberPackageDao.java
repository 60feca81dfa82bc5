package app.database;

public final class MemberPackageDao extends op.e_2 {

    public MemberPackageDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}

package app.database;

public final class WorkoutEquipmentDao extends op.e_2 {

    public WorkoutEquipmentDao(AppDatabase database, qp.d_2 driver) {
        super(driver);
    }
}

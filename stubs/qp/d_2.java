package qp;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Stand-in for the SQL runtime's driver (the original is an obfuscated copy of an SQL library),
 * handing on to android.database.sqlite. It opens one database file at a given version: a new
 * file gets the schema's {@code a}, an older one its {@code b(old, version)}.
 */
public class d_2 implements pp.d_2 {

    /** The schema that a driver creates and upgrades. */
    public interface a_2 {
        void a(pp.d_2 driver);

        void b(pp.d_2 driver, int oldVersion, int newVersion);

        void getVersion();
    }

    private final SQLiteOpenHelper helper;

    public d_2(Context context, String name, a_2 schema, int version) {
        helper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                schema.a((identifier, sql, binders) -> execute(db, sql, binders));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                schema.b((identifier, sql, binders) -> execute(db, sql, binders), oldVersion, newVersion);
            }
        };
    }

    @Override
    public void q(Integer identifier, String sql, Object[] binders) {
        execute(helper.getWritableDatabase(), sql, binders);
    }

    /** Runs a query with {@code binders} bound to its placeholders and maps each row. */
    public <R> List<R> query(String sql, Object[] binders, Function<Cursor, R> mapper) {
        String[] args = new String[binders == null ? 0 : binders.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = binders[i] == null ? null : binders[i].toString();
        }
        List<R> rows = new ArrayList<>();
        try (Cursor cursor = helper.getWritableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                rows.add(mapper.apply(cursor));
            }
        }
        return rows;
    }

    private static void execute(SQLiteDatabase db, String sql, Object[] binders) {
        if (binders == null) {
            db.execSQL(sql);
        } else {
            db.execSQL(sql, binders);
        }
    }
}

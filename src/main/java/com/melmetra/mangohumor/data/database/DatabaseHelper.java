/*
 * Keeps one shared SQLite helper for two tables, JokePicture and JokePictureReply, and hands out a
 * DAO for each. Call init once with a Context before anything uses getInstance, and call unInit to
 * release it. The DAOs are cached in fields, so each entity gets one DAO for the life of the
 * helper. A schema change does not migrate data: raising the version drops both tables and creates
 * them again.
 */
package com.melmetra.mangohumor.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.data.bean.JokePictureReply;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME = "mangohumor.db";

    /**
     * Raising this number makes SQLite call onUpgrade on the next open, which wipes both tables.
     */
    private static final int DATABASE_VERSION = 11;

    /**
     * Stays null until init runs and after unInit, so getInstance returns null outside that
     * window.
     */
    private static volatile DatabaseHelper instance = null;

    private final String TAG = DatabaseHelper.class.getSimpleName();

    private Dao<JokePicture, Long> jokePictureDao;

    private Dao<JokePictureReply, Long> jokePictureReplyDao;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static DatabaseHelper getInstance() {
        return instance;
    }

    /**
     * OpenHelperManager.getHelper returns a reference-counted shared helper. Calling
     * getReadableDatabase right away opens the file, so onCreate or onUpgrade runs here rather
     * than on the first query.
     */
    public static void init(final Context context) {
        if (instance == null) {
            instance = OpenHelperManager.getHelper(context, DatabaseHelper.class);
            instance.getReadableDatabase();
        }
    }

    /**
     * Drops one reference held by OpenHelperManager and clears the static field, so a later init
     * builds a fresh helper.
     */
    public static void unInit() {
        OpenHelperManager.releaseHelper();
        instance = null;
    }

    @Override
    public <D extends Dao<T, ?>, T> D getDao(final Class<T> clazz) throws SQLException {
        D dao = null;
        if (clazz.equals(JokePicture.class)) {
            if (jokePictureDao == null) {
                jokePictureDao = (Dao<JokePicture, Long>) super.getDao(clazz);
            }
            dao = (D) jokePictureDao;
        } else if (clazz.equals(JokePictureReply.class)) {
            if (jokePictureReplyDao == null) {
                jokePictureReplyDao = (Dao<JokePictureReply, Long>) super.getDao(clazz);
            }
            dao = (D) jokePictureReplyDao;
        }
        return dao;
    }

    @Override
    public void onCreate(final SQLiteDatabase sqliteDatabase, final ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, JokePicture.class);
            TableUtils.createTable(connectionSource, JokePictureReply.class);
        } catch (SQLException e) {
            Log.e(TAG, "Could not create new table", e);
        }
    }

    @Override
    public void onUpgrade(final SQLiteDatabase sqliteDatabase, final ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            TableUtils.dropTable(connectionSource, JokePicture.class, true);
            TableUtils.dropTable(connectionSource, JokePictureReply.class, true);
            onCreate(sqliteDatabase, connectionSource);
        } catch (SQLException e) {
            Log.e(TAG, "Could not upgrade the table for Thing", e);
        }
    }
}

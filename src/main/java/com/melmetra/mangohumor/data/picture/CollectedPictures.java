/*
 * Reads up to 50 locally stored pictures flagged as collected, newest id first. A database failure
 * is rethrown as a LoadException tagged DataSource.Local, keeping only the SQLException message.
 */
package com.melmetra.mangohumor.data.picture;

import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.data.database.DatabaseHelper;
import com.melmetra.mangohumor.data.repository.DataSource;
import com.melmetra.mangohumor.data.repository.LoadException;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

public final class CollectedPictures {
    public static List<JokePicture> queryCollected() throws LoadException {
        try {
            Dao<JokePicture, Integer> dao = DatabaseHelper.getInstance().getDao(JokePicture.class);
            QueryBuilder<JokePicture, Integer> queryBuilder = dao.queryBuilder();
            // A descending id sort followed by the limit means that, with more than 50 collected
            // rows, the 50 highest ids are returned.
            queryBuilder.orderBy(JokePicture.ID_FIELD_NAME, false);
            queryBuilder.limit(50L);
            queryBuilder.where().eq(JokePicture.COLLECTED_FIELD_NAME, true);
            return dao.query(queryBuilder.prepare());
        } catch (SQLException e) {
            throw new LoadException(DataSource.Local, e.getMessage());
        }
    }
}

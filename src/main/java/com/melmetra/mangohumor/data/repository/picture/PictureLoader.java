/*
 * Plugs joke pictures into PagedLoader. Both cursor keys and list keys come from the picture id,
 * local and network queries go to JokePictureRepository, and network results are written through
 * the ORMLite DAO.
 */
package com.melmetra.mangohumor.data.repository.picture;

import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.data.paging.Index;
import com.melmetra.mangohumor.data.paging.Span;
import com.melmetra.mangohumor.data.database.DatabaseHelper;
import com.melmetra.mangohumor.data.picture.JokePictureRepository;
import com.melmetra.mangohumor.data.repository.LoadException;
import com.melmetra.mangohumor.data.repository.PagedLoader;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public final class PictureLoader extends PagedLoader<JokePicture, Index> {

    @Override
    protected final Index toCursorKey(JokePicture item) {
        return new Index(item.getId());
    }

    @Override
    protected final List<JokePicture> queryLocal(Span<Index> span, boolean forward) throws LoadException {
        return JokePictureRepository.queryPictures(span, forward);
    }

    @Override
    protected final List<JokePicture> queryNet(Span<Index> span, boolean forward) throws LoadException {
        return JokePictureRepository.fetchPictures(span, forward);
    }

    @Override
    protected final void saveAll(List<JokePicture> list) {
        // A SQLException stops the remaining writes and is only printed. The caller still appends
        // the whole list, so some shown pictures may not be stored.
        try {
            Dao<JokePicture, String> dao = DatabaseHelper.getInstance().getDao(JokePicture.class);
            for (JokePicture jokePicture : list) {
                // createOrUpdate inserts a new row, or updates the row that has the same id.
                dao.createOrUpdate(jokePicture);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final long getKey(JokePicture item) {
        return item.getId();
    }
    
}

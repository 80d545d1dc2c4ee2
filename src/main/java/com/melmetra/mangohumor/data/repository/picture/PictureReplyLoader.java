/*
 * Loads the replies for the one picture given at construction, using its own cursor rather than
 * PagedLoader's. refresh asks the local store for the shifted span and falls back to the network
 * when nothing is stored. It writes network replies through ORMLite, appends them, and then resets
 * the cursor from the first and last replies in the list.
 */
package com.melmetra.mangohumor.data.repository.picture;

import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.data.bean.JokePictureReply;
import com.melmetra.mangohumor.data.paging.Index;
import com.melmetra.mangohumor.data.paging.Span;
import com.melmetra.mangohumor.data.database.DatabaseHelper;
import com.melmetra.mangohumor.data.picture.JokePictureReplyRepository;
import com.melmetra.mangohumor.data.repository.KeyedList;
import com.melmetra.mangohumor.data.repository.LoadException;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public final class PictureReplyLoader extends KeyedList<JokePictureReply> {

	private JokePicture picture;
	protected Span<Index> cursor = new Span<Index>();

	public PictureReplyLoader(final JokePicture item) {
		this.picture = item;
	}

	public final void refresh() throws LoadException {
		List<JokePictureReply> result = null;
		// Even the first refresh shifts the cursor, starting from an empty Span.
		Span<Index> span = this.cursor.shiftLeft();
		result = JokePictureReplyRepository.queryReplies(span, this.picture);
		if (result.isEmpty()) {
			result = JokePictureReplyRepository.fetchReplies(span,
					this.picture);
			if (!result.isEmpty()) {
				// A SQLException is printed and skips the remaining writes, but the fetched
				// replies are still appended below.
				try {
					Dao<JokePictureReply, String> dao = DatabaseHelper
							.getInstance().getDao(JokePictureReply.class);
					for (JokePictureReply reply : result) {
						dao.createOrUpdate(reply);
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

		if (!result.isEmpty()) {
			this.appendAll(result);

			int size = this.size();
			if (size > 0) {
				// This is the reverse of PagedLoader: here left comes from the first item and
				// right from the last.
				this.cursor.setLeft(toCursorKey(this.get(0)));
				this.cursor.setRight(toCursorKey(this.get(size - 1)));
			}
		}
	}
	
    private static Index toCursorKey(JokePictureReply item) {
        return new Index(item.getId());
    }
    
	@Override
	public final long getKey(JokePictureReply item) {
		return item.getId();
	}
}

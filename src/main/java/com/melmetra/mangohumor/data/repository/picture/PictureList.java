/*
 * Keyed list of joke pictures, indexed by each picture's id.
 */
package com.melmetra.mangohumor.data.repository.picture;

import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.data.repository.KeyedList;

public final class PictureList extends KeyedList<JokePicture> {

	@Override
	public final long getKey(JokePicture item) {
		return item.getId();
	}
}

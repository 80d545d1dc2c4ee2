/*
 * Saves the owning listener's picture through JokePictureRepository on a background thread, and
 * does nothing when the listener has no picture.
 */
package com.melmetra.mangohumor.ui.adapter;

import android.os.AsyncTask;

import com.melmetra.mangohumor.data.picture.JokePictureRepository;

final class SavePictureTask extends AsyncTask<Void, Void, Void> {
	final JokePictureActionListener owner;
	
	SavePictureTask(JokePictureActionListener owner) {
		this.owner = owner;
	}

	@Override
	protected final Void doInBackground(Void... params) {
		// The picture is read from the listener when the task runs, so a rebind before then saves
		// the newly bound picture.
		if (owner.picture != null) {
			JokePictureRepository.save(owner.picture);
		}
		return null;
	}
}

/*
 * Records a praise or un-praise on a picture. It first saves the picture through the local
 * repository and then sends the change over RPC on the background thread. A null picture cancels
 * the task in the constructor, so AsyncTask will call onCancelled instead of onPostExecute.
 */
package com.melmetra.mangohumor.task;

import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.data.picture.JokePictureRepository;
import com.melmetra.mangohumor.rpc.BaseResult;
import com.melmetra.mangohumor.rpc.RpcClient;
import com.melmetra.mangohumor.rpc.RpcResult;

public final class PictureTask extends ProgressTask {
    private JokePicture picture = null;
    private boolean praised = false;

    public PictureTask(final JokePicture picture, final boolean praised) {
        this.picture = picture;
        this.praised = praised;
        if (picture == null) {
            this.cancel(true);
        }
    }

    @Override
    protected final BaseResult load() {
        // The local save runs before the network call and does not depend on its outcome.
        JokePictureRepository.save(picture);
        RpcResult result = null;
        // Any RPC failure is printed and swallowed, so listeners get a null result.
        try {
            result = RpcClient.getInstance().praiseChanged(picture.getId(), this.praised);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}

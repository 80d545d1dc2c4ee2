/*
 * An ORMLite-persisted reply whose jokePictureId column ties it to a picture, and the column name
 * constant is used to filter replies per picture.
 */
package com.melmetra.mangohumor.data.bean;

import com.j256.ormlite.field.DatabaseField;

public class JokePictureReply extends BaseEntity {
    /**
     * Name of the jokePictureId field
     */
    public static final String JOKE_PICTURE_ID_FIELD_NAME = "jokePictureId";

    @DatabaseField
    private long jokePictureId;

    public long getJokePictureId() {
        return jokePictureId;
    }

    public void setJokePictureId(long jokePictureId) {
        this.jokePictureId = jokePictureId;
    }
}

/*
 * An ORMLite-persisted picture post holding counts, a picture url and four per-user flags. The two
 * name constants give the id and collected column names that the picture repositories use when
 * building queries. Praise, reply and share counts can be overwritten directly by setters, which
 * is how server values are loaded. They also change through the flag setters, which adjust a count
 * only when the flag actually flips.
 */
package com.melmetra.mangohumor.data.bean;

import com.j256.ormlite.field.DatabaseField;

public class JokePicture extends BaseEntity {

    /**
     * Name of the ID field
     */
    public static final String ID_FIELD_NAME = "id";

    /**
     * Name of the collected field
     */
    public static final String COLLECTED_FIELD_NAME = "collected";

    @DatabaseField
    private int praiseCount;

    @DatabaseField
    private int replyCount;

    @DatabaseField
    private int shareCount;

    /**
     * picture url
     */
    @DatabaseField
    private String pictureUrl;

    /**
     * All four flags start false for a newly constructed picture.
     */
    @DatabaseField
    private boolean praised = false;

    @DatabaseField
    private boolean shared = false;

    @DatabaseField
    private boolean collected = false;

    @DatabaseField
    private boolean replyed = false;

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public boolean isCollected() {
        return collected;
    }

    public boolean isPraised() {
        return praised;
    }

    public boolean isReplyed() {
        return replyed;
    }

    public boolean isShared() {
        return shared;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    /**
     * Takes effect once: the first call raises replyCount by one, and later calls do nothing
     * because no method in this class sets replyed back to false.
     */
    public void setReplyed() {
        if (!replyed) {
            ++replyCount;
            replyed = true;
        }
    }

    /**
     * Same one-time rule as setReplyed: the first call sets shared and adds one to shareCount.
     */
    public void setShared() {
        if (!shared) {
            shared = true;
            ++shareCount;
        }
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    /**
     * Keeps praiseCount in step with the flag. Starting unpraised with count 10, setPraised(true)
     * gives 11, a repeat true call leaves 11, and setPraised(false) returns it to 10.
     */
    public void setPraised(boolean praised) {
        if (this.praised != praised) {
            this.praised = praised;

            if (praised) {
                ++praiseCount;
            } else {
                --praiseCount;
            }
        }
    }
}

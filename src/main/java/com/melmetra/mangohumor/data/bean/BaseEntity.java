/*
 * Defines the columns that every entity subclass inherits, mapped to the table by ORMLite's
 * DatabaseField annotations; each field has a plain getter and setter, and the subclasses add
 * their own columns.
 */
package com.melmetra.mangohumor.data.bean;

import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

/**
 * Fields shared by pictures and replies: the id, the text, its author with avatar, and the post
 * time.
 */
public abstract class BaseEntity extends BaseDatabaseObject {

    /**
     * The primary key, stored as column "id". It holds INVALID_ID until setId or a query gives it
     * a real value, and ORMLite matches rows by it, so two entities with the same id stand for one
     * row.
     */
    @DatabaseField(id = true, columnName = "id")
    private long id = INVALID_ID;

    @DatabaseField
    private String content;

    @DatabaseField
    private String author;

    @DatabaseField
    private String authorAvatarUrl;

    @DatabaseField
    private Date postTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorAvatarUrl() {
        return authorAvatarUrl;
    }

    public void setAuthorAvatarUrl(String authorAvatarUrl) {
        this.authorAvatarUrl = authorAvatarUrl;
    }

    public Date getPostTime() {
        return postTime;
    }

    public void setPostTime(Date postTime) {
        this.postTime = postTime;
    }
}

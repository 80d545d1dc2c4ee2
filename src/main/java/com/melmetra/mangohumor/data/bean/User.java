/*
 * A plain, unpersisted value holder for a nickname, an avoter string and a Gender from the
 * imported social library, with no validation in any setter.
 */
package com.melmetra.mangohumor.data.bean;

import com.umeng.socialize.bean.Gender;

public class User {
    private String nickname;
    private String avoter;
    private Gender gender;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public User() {
    }

    public User(String nickname, String avoter, Gender gender) {
        this.nickname = nickname;
        this.avoter = avoter;
        this.gender = gender;
    }

    public String getAvoter() {
        return avoter;
    }

    public Gender getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAvoter(String avoter) {
        this.avoter = avoter;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}

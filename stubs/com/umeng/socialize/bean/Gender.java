package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng social SDK, which is not served: a user's gender.
 */
public enum Gender {
    MALE,
    FEMALE
}

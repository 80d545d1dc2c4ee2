/*
 * Abstract holder for the shared constant INVALID_ID, set to -1L.
 */
package com.melmetra.mangohumor.data.bean;

public abstract class BaseDatabaseObject {
    public static final long INVALID_ID = -1L;
}

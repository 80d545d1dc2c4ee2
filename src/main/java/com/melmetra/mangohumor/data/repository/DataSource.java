/*
 * Tags where loaded data came from: the network or the local store.
 */
package com.melmetra.mangohumor.data.repository;

public enum DataSource {
    Net,
    Local 
}

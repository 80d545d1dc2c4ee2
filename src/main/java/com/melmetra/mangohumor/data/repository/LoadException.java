/*
 * Checked error for a failed load that records which DataSource it came from, alongside the
 * message.
 */
package com.melmetra.mangohumor.data.repository;

public final class LoadException extends Exception {
    
    private DataSource kind;

    public LoadException(DataSource source, String detailMessage) {
        super(detailMessage);
        this.kind = source;
    }

    /**
     * @return the kind
     */
    public final DataSource getKind() {
        return kind;
    }
    
}

package com.lorlenex.zitech125.dao;

/**
 * Response status; "ok" means success.
 */
public class StatusEntity {
    /**
     * Gson sets this by reflection, so no setter is needed.
     */
    String status;

    public String getStatus() {
        return status;
    }
}

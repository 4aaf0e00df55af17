package com.dramebex.pacificConnect.model;

import java.util.List;

/**
 * Reply of getProfiletype.php; data is null when the key is absent.
 */
public class profileResponse {
    private List<CVProfileResponse> data;

    public List<CVProfileResponse> getData() {
        return data;
    }
}

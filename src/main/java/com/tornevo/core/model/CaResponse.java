/*
 * Wraps a list of CaModel items under the field data.
 */
package com.tornevo.core.model;

import java.util.List;

public class CaResponse {
    private List<CaModel> data;

    public List<CaModel> getData() {
        return data;
    }
}

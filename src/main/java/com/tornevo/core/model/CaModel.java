/*
 * Three private strings read through getters; nothing in the class assigns them.
 */
package com.tornevo.core.model;

public class CaModel {
    private String title;
    private String description;
    private String type;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }
}

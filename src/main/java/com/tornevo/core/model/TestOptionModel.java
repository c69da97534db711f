/*
 * Immutable option with a numeric position, text, image, selection flag, status and remark; only
 * position and text have getters.
 */
package com.tornevo.core.model;

public class TestOptionModel {
    private final int position;
    private final String text;
    private final String image;
    private final boolean selected;
    private final String status;
    private final String remark;

    public TestOptionModel(int position, String text, String image, boolean selected, String status, String remark) {
        this.position = position;
        this.text = text;
        this.image = image;
        this.selected = selected;
        this.status = status;
        this.remark = remark;
    }

    /**
     * OptionAdapter matches this against the answer as text, so 2 matches "2".
     */
    public int getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }
}

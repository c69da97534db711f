/*
 * Wraps a list of CourseModel entries under the field data.
 */
package com.tornevo.core.model;

import java.util.List;

public class SliderCourseResponse {
    private List<CourseModel> data;

    public List<CourseModel> getData() {
        return data;
    }
}

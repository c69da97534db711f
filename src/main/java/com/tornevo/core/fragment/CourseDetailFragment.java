/*
 * Shows one course's name and description. onCreateView keeps the two text views. Once the view
 * exists it fetches courses/ plus courseId as a SliderCourseResponse and passes this fragment and
 * tag 26 to a TaggedHolder. showCourse fills the texts from a CourseModel.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.holder.TaggedHolder;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.SliderCourseResponse;

import rest.ApiCall;

/** The course whose id the argument courseId gives. */
public class CourseDetailFragment extends BaseTabFragment {
    public CourseModel courseModel;
    private TextView courseName;
    private TextView courseDescription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_course_detail, container, false);
        courseName = root.findViewById(R.id.courseName);
        courseDescription = root.findViewById(R.id.courseDescription);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getArguments returns null when no arguments were set, and this line then throws;
        // MainActivity passes its extras, and a missing key gives the path courses/null.
        String courseId = getArguments().getString("courseId");
        ApiCall.get(baseContext, "courses/" + courseId, SliderCourseResponse.class).enqueue(new TaggedHolder(this, 26));
    }

    public void showCourse(CourseModel course) {
        // Works only after onCreateView, once the text views exist.
        courseName.setText(course.getName());
        courseDescription.setText(course.getDescription());
    }
}

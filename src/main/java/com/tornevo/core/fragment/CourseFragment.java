/*
 * Declares a fragment subclass that adds nothing, so it behaves exactly as BaseTabFragment.
 */
package com.tornevo.core.fragment;

public class CourseFragment extends BaseTabFragment {
}

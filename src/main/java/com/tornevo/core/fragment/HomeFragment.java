/*
 * Tab fragment adding no behavior to BaseTabFragment.
 */
package com.tornevo.core.fragment;

public class HomeFragment extends BaseTabFragment {
}

/*
 * Settings tab class that adds nothing to BaseTabFragment.
 */
package com.tornevo.core.fragment;

public class SettingsFragment extends BaseTabFragment {
}

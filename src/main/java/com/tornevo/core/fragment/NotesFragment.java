/*
 * Adds nothing to BaseTabFragment; exists as its own fragment class.
 */
package com.tornevo.core.fragment;

public class NotesFragment extends BaseTabFragment {
}

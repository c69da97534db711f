/*
 * Wraps a single fragment reference in a final field.
 */
package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentHolder {
    public final Fragment fragment;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}

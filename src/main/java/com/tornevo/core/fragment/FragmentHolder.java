package com.tornevo.core.fragment;

import androidx.fragment.app.y_2;

public final class FragmentHolder {
    public final y_2 fragment;

    public FragmentHolder(y_2 fragment) {
        this.fragment = fragment;
    }
}

/*
 * Keeps an optional title; the no-argument form, which fragment recreation needs, leaves it null.
 */
package com.tornevo.core.fragment;

public class ListFragment extends BaseTabFragment {
    public final String title;

    public ListFragment() {
        this(null);
    }

    public ListFragment(String title) {
        this.title = title;
    }
}

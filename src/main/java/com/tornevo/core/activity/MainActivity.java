/*
 * Hosts one fragment in a container built in code. With no "fragment" extra it shows the home tab;
 * otherwise it creates that class from com.tornevo.core.fragment by reflection. Either way the
 * fragment gets the intent's extras as its arguments.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManagerImpl;

import com.tornevo.core.fragment.HomeTabFragment;

/** Shows HomeTabFragment, or the fragment whose simple name the extra "fragment" gives, with the extras as its arguments. */
public class MainActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A generated id lets the fragment be added to this container without a layout file.
        container.setId(View.generateViewId());
        setContentView(container);
        // On recreation the fragment manager restores the earlier fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        String name = getIntent().getStringExtra("fragment");
        Fragment fragment;
        try {
            // The class needs an accessible no-argument constructor; a missing class or
            // constructor becomes an IllegalArgumentException naming it, while a class that is not
            // a Fragment fails the cast.
            fragment = name == null ? new HomeTabFragment()
                    : (Fragment) Class.forName("com.tornevo.core.fragment." + name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No such fragment: " + name, e);
        }
        fragment.setArguments(getIntent().getExtras());
        new FragmentManagerImpl(getFragmentManager()).add(container.getId(), fragment);
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.S_2;
import androidx.fragment.app.y_2;

import com.tornevo.core.fragment.HomeTabFragment;

/** Shows HomeTabFragment, or the fragment whose simple name the extra "fragment" gives, with the extras as its arguments. */
public class MainActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState != null) {
            return;
        }
        String name = getIntent().getStringExtra("fragment");
        y_2 fragment;
        try {
            fragment = name == null ? new HomeTabFragment()
                    : (y_2) Class.forName("com.tornevo.core.fragment." + name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No such fragment: " + name, e);
        }
        fragment.setArguments(getIntent().getExtras());
        new S_2(getFragmentManager()).add(container.getId(), fragment);
    }
}

/*
 * Common activity base; adds no behavior to AppCompatActivity.
 */
package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

public class CustomAppCompatActivity extends AppCompatActivity {
}

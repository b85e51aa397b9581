/*
 * Shows the lecture fragment named by the "lectureFragment" extra as the activity's whole content.
 */
package com.udemy.android;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

public class LectureActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, where the fragment manager has already restored the fragment.
        if (savedInstanceState == null)
        {
            getFragmentManager().beginTransaction().add(android.R.id.content,
                    Fragment.instantiate(this, getIntent().getStringExtra("lectureFragment"))).commit();
        }
    }
}

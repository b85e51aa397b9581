/*
 * Base for lecture screens: onCreateView records the current orientation in the user preferences,
 * then overlays a title bar on the subclass's content view inside a FrameLayout. The title is
 * hidden in landscape, and showLandscapeLectureTitle reveals it again.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class LectureFragment extends Fragment
{
    public View mLectureActionBarBg;

    protected abstract View createContentView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        int orientation = getResources().getConfiguration().orientation;
        // Rewritten on every view creation, so the stored value tracks the latest rotation.
        getUserSharedPreferences().edit()
                .putInt("com.udemy.android.sa.theCompleteGuideToI1.user.lecture_orientation", orientation).apply();
        TextView title = new TextView(getActivity());
        title.setText(getActivity().getTitle());
        title.setVisibility(orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
        mLectureActionBarBg = title;
        FrameLayout layout = new FrameLayout(getActivity());
        // The content goes in first so that the title, added later, is drawn on top of it.
        layout.addView(createContentView());
        layout.addView(title, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return layout;
    }

    public SharedPreferences getUserSharedPreferences()
    {
        return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    public void showLandscapeLectureTitle()
    {
        // Requires onCreateView to have run, since that sets the field.
        mLectureActionBarBg.setVisibility(View.VISIBLE);
    }
}

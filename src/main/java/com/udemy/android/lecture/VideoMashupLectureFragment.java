/*
 * Reuses the parent's video and controller but replaces its click listener with
 * VideoMashupClickListener, since a view keeps only one.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.VideoMashupClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment
{
    @Override
    protected View createContentView()
    {
        View video = super.createContentView();
        video.setOnClickListener(new VideoMashupClickListener(this));
        return video;
    }
}

/*
 * Lecture fragment whose content is a VideoView with a MediaController bound to it and anchored on
 * it; clicks go to VideoClickListener.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.VideoClickListener;

public class VideoLectureFragment extends LectureFragment
{
    /**
     * Null until createContentView runs.
     */
    public MediaController controller;

    @Override
    protected View createContentView()
    {
        VideoView video = new VideoView(getActivity());
        controller = new MediaController(getActivity());
        controller.setMediaPlayer(video);
        controller.setAnchorView(video);
        video.setOnClickListener(new VideoClickListener(this));
        return video;
    }
}

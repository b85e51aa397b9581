package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoLectureFragment;

public class VideoClickListener implements View.OnClickListener
{
    
    final VideoLectureFragment fragment;
    
    public VideoClickListener(VideoLectureFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View view)
    {
        SharedPreferences userSP = fragment.getUserSharedPreferences();
        // A missing setting reads as portrait. The title is shown only in a stored
        // landscape orientation while the action bar background is gone.
        if (userSP.getInt("com.udemy.android.sa.theCompleteGuideToI1.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE)
        {
            if (fragment.mLectureActionBarBg.getVisibility() == View.GONE)
            {
                fragment.showLandscapeLectureTitle();
            }
        }
        // The controller can be null. When it exists, it is shown on every click, whatever the
        // orientation.
        if (fragment.controller != null)
        {
            fragment.controller.show();
        }
    }
    
}

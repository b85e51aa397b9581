package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

public class VideoMashupClickListener implements View.OnClickListener
{
    
    final VideoMashupLectureFragment fragment;
    
    public VideoMashupClickListener(VideoMashupLectureFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View view)
    {
        SharedPreferences userSP = fragment.getUserSharedPreferences();
        // A missing setting reads as portrait. The title appears only in a stored
        // landscape orientation while the action bar background is gone.
        if (userSP.getInt("com.udemy.android.sa.theCompleteGuideToI1.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE)
        {
            if (fragment.mLectureActionBarBg.getVisibility() == View.GONE)
            {
                fragment.showLandscapeLectureTitle();
            }
        }
        // The controller may not exist yet. When it does, every click shows it, in either
        // orientation.
        if (fragment.controller != null)
        {
            fragment.controller.show();
        }
    }
    
}

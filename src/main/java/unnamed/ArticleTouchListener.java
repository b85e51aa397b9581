package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class ArticleTouchListener implements View.OnTouchListener
{
    
    final ArticleLectureFragment fragment;
    
    public ArticleTouchListener(ArticleLectureFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            SharedPreferences userSP = fragment.getUserSharedPreferences();
            // A missing setting reads as portrait. The title is shown only in a
            // stored landscape orientation while the action bar background is gone.
            if (userSP.getInt("com.udemy.android.sa.theCompleteGuideToI1.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE)
            {
                if (fragment.mLectureActionBarBg.getVisibility() == View.GONE)
                {
                    fragment.showLandscapeLectureTitle();
                }
            }
        }
        // Returning false leaves the touch unconsumed, so the view still handles scrolling and
        // clicks.
        return false;
    }
    
}

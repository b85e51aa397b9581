package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PdfClickListener implements View.OnClickListener {
    
    final PDFLectureFragment fragment;
    
    public PdfClickListener(PDFLectureFragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View view)
    {
        SharedPreferences userSP = fragment.getUserSharedPreferences();
        // A missing setting reads as portrait. The title is shown only in a stored
        // landscape orientation while the action bar background is hidden.
        if (userSP.getInt("com.udemy.android.sa.theCompleteGuideToI1.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE)
        {
            if (fragment.mLectureActionBarBg.getVisibility() == View.GONE)
            {
                fragment.showLandscapeLectureTitle();
            }
        }
    }
    
}

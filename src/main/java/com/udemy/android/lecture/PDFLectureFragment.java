/*
 * Lecture fragment whose content is an ImageView page; clicks go to PdfClickListener, which
 * receives this fragment.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.widget.ImageView;

import unnamed.PdfClickListener;

public class PDFLectureFragment extends LectureFragment
{
    @Override
    protected View createContentView()
    {
        ImageView page = new ImageView(getActivity());
        page.setOnClickListener(new PdfClickListener(this));
        return page;
    }
}

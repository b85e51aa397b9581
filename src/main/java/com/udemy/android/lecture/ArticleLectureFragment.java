/*
 * Lecture fragment whose content is a WebView; its touches go to ArticleTouchListener, which
 * receives this fragment.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.webkit.WebView;

import unnamed.ArticleTouchListener;

public class ArticleLectureFragment extends LectureFragment
{
    @Override
    protected View createContentView()
    {
        WebView article = new WebView(getActivity());
        article.setOnTouchListener(new ArticleTouchListener(this));
        return article;
    }
}

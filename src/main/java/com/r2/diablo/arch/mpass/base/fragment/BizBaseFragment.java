/*
 * Base fragment: onCreateView inflates the subclass's layout, hands the root to inflateView for
 * wiring, and keeps the root so $ can look up child views.
 */
package com.r2.diablo.arch.mpass.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BizBaseFragment extends Fragment {
    private View mRootView;

    public abstract int getResLayoutId();

    public abstract void inflateView(LayoutInflater layoutInflater, View view);

    public abstract String getPageName();

    public abstract String getModuleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getResLayoutId(), container, false);
        inflateView(inflater, mRootView);
        return mRootView;
    }

    /**
     * Unchecked cast to whatever view type the caller expects. This works only after onCreateView,
     * because mRootView is null before then.
     */
    protected <T extends View> T $(int id) {
        return (T) mRootView.findViewById(id);
    }
}

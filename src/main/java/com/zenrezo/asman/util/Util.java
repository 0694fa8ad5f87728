package com.zenrezo.asman.util;

import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

/**
 * Util: helpers for groups of views.
 */
public class Util {

    /**
     * Enables or disables every view inside root, at any depth, except the views in except and
     * what they hold.
     */
    public static void disableChildControls(boolean enable, ViewGroup root, View[] except) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (!Arrays.asList(except).contains(child)) {
                child.setEnabled(enable);
                if (child instanceof ViewGroup) {
                    disableChildControls(enable, (ViewGroup) child, except);
                }
            }
        }
    }
}

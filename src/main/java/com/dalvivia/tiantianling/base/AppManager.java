/*
 * Singleton registry of open activities: callers add and remove activities, and finishAllActivity
 * ends every one still listed.
 */
package com.dalvivia.tiantianling.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so they can all be finished at once.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivty(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // The list is copied and cleared first, so a removeActivty call made while activities
        // finish cannot change the list being walked.
        List<Activity> open = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}

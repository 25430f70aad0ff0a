package app.pay;

import android.app.Activity;

import util.AppLogger;

import java.util.ArrayList;
import java.util.List;

// The int argument picks the list: 1 for activities, 2 for secondaryActivities; 0 is invalid.
public abstract class ActivityStack {
    public static final ArrayList activities;
    public static final ArrayList secondaryActivities;

    static {
        activities = new ArrayList();
        secondaryActivities = new ArrayList();
    }

    /**
     * Only 1 and 2 add the activity; any other non-zero listId is ignored, and 0 throws a
     * NullPointerException.
     */
    public static void addActivity(Activity activity, int listId) {
        List<Activity> list;
        if (listId != 0) {
            int listIndex = listId - 1;
            if (listIndex == 0) {
                activities.add(activity);
                return;
            } else if (listIndex != 1) {
                return;
            } else {
                list = secondaryActivities;
            }
        } else {
            throw null;
        }
        list.add(activity);
    }

    /**
     * Every activity in the chosen list gets RESULT_OK and is finished. The list is
     * not cleared here. A non-zero listId other than 1 or 2 uses the fresh empty list, so nothing is
     * finished.
     */
    public static void finishActivities(int listId) {
        List<Activity> list = new ArrayList<>();
        if (listId == 0) {
            throw null;
        }
        int listIndex = listId - 1;
        if (listIndex != 0) {
            if (listIndex == 1) {
                list = secondaryActivities;
            }
        } else {
            list = activities;
        }
        int size = list.size();
        AppLogger.log(5, size);
        for (int index = 0; index < list.size(); index++) {
            list.get(index).setResult(Activity.RESULT_OK);
            list.get(index).finish();
        }
    }

    public static void removeActivity(Activity activity, int listId) {
        List<Activity> list;
        if (listId != 0) {
            int listIndex = listId - 1;
            if (listIndex == 0) {
                activities.remove(activity);
                return;
            } else if (listIndex != 1) {
                return;
            } else {
                list = secondaryActivities;
            }
        } else {
            throw null;
        }
        list.remove(activity);
    }
}

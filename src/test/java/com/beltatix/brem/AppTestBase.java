/*
 * Base for the Robolectric tests. Before each test it clears WorkManager's static instances so
 * work is kept per application. After each user action it runs the main looper until nothing is
 * due. The helpers open, click, press, drawer, rowMenu and returnResult all end in idle, so posted
 * work has run before a test asserts. rows lays the list out on a large fixed surface so its rows
 * are bound, and row and rowMenu depend on that. startedForResult and returnResult pair up to
 * carry a child screen's result back to the screen that started it.
 */
package com.beltatix.brem;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests share: a fresh WorkManager for each test's application, the main looper driven as
 * a device would, and the user's view of the screens (rows, drawer items, popup items, dialogs).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestBase.UpNavigation.class)
public abstract class AppTestBase {

    /**
     * The device's part of Up, which Robolectric leaves out: the parent screen is brought back and
     * this one finishes.
     */
    @Implements(android.app.Activity.class)
    public static class UpNavigation extends ShadowActivity {
        /**
         * Intent last passed to navigateUpTo, kept so pressUpToList can check which screen Up
         * targets.
         */
        Intent upIntent;

        @Implementation
        protected boolean navigateUpTo(Intent upIntent) {
            this.upIntent = upIntent;
            // Finishing here is what makes isFinishing() true in pressUpToList.
            realActivity.finish();
            return true;
        }
    }

    /** Presses Up in the screen's action bar and checks that it goes back to the list. */
    static void pressUpToList(android.app.Activity screen) {
        // android.R.id.home is the menu item id an action bar Up press delivers.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        org.junit.Assert.assertEquals(ScrollingActivity.class.getName(),
                ((UpNavigation) shadowOf(screen)).upIntent.getComponent().getClassName());
        org.junit.Assert.assertTrue(screen.isFinishing());
    }

    Application app;

    @Before
    public void freshWorkManager() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // WorkManager keeps its instance in statics, which outlive the application of an earlier test.
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            // getDeclaredField throws NoSuchFieldException if WorkManager renames these private
            // fields, which fails every test at setup. Nulling them makes the next
            // WorkManager.getInstance(app) build a new instance.
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    static void idle() {
        // Runs every main-looper task that is due at the current clock time, including ones queued
        // while idling.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes through the helper of the current test's application, so the screens opened
     * afterwards read the same rows.
     */
    BdayDatabase store(BdayRecord... records) {
        BdayDatabase db = BdayDatabase.getInstance(app);
        for (BdayRecord record : records) {
            db.addRecord(record);
        }
        return db;
    }

    static ScrollingActivity launchList() {
        return open(ScrollingActivity.class, new Intent(RuntimeEnvironment.getApplication(), ScrollingActivity.class));
    }

    /** Starts a screen with this intent, as the system does, and lets it settle. */
    static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // setup() drives the screen through create, start, postCreate, resume and making it
        // visible.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Each row of the list as "serial|name|dob|anniversary". */
    static List<String> rows(ScrollingActivity activity) {
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        // A 4000-pixel-tall exact surface lays out enough rows for these tests; rows beyond that
        // height are not bound and are left out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The serial text is trimmed because its view may carry padding spaces; the other
            // fields are compared as shown.
            rows.add(text(row, R.id.dob_id).trim() + "|" + text(row, R.id.dob_name) + "|"
                    + text(row, R.id.dob_dob) + "|" + text(row, R.id.dob_ann));
        }
        return rows;
    }

    static View row(ScrollingActivity activity, int index) {
        // rows is called for its layout, so the index counts laid-out children in their on-screen
        // order.
        rows(activity);
        return ((RecyclerView) activity.findViewById(R.id.my_recycler_view)).getChildAt(index);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static void drawer(ScrollingActivity activity, int itemId) {
        ((com.google.android.material.navigation.NavigationView) activity.findViewById(R.id.nav_view))
                .getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** Long-presses a row and taps the popup item with this title. */
    static void rowMenu(ScrollingActivity activity, int index, String title) throws Exception {
        row(activity, index).performLongClick();
        idle();
        // Window roots are reached by reflection on WindowManagerGlobal, because the popup opened
        // by the long press is a separate window, not part of the activity's view tree.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field viewsField = global.getClass().getDeclaredField("mViews");
        viewsField.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<View> roots = new ArrayList<>((List<View>) viewsField.get(global));
        // The most recently added root is taken to be the popup; the assert fails if it holds no
        // ListView.
        ListView menu = findList(roots.get(roots.size() - 1));
        assertNotNull("popup menu", menu);
        for (int i = 0; i < menu.getCount(); i++) {
            // Every item with a matching title is clicked, and when none matches nothing is
            // clicked and no failure is raised here.
            if (title.equals(((android.view.MenuItem) menu.getItemAtPosition(i)).getTitle().toString())) {
                menu.performItemClick(menu.getChildAt(i), i, menu.getItemIdAtPosition(i));
            }
        }
        idle();
    }

    private static ListView findList(View view) {
        // Depth-first search returning the first ListView found, or null.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static AlertDialog dialog() {
        // Casts the most recent dialog, so a dialog that is not an appcompat AlertDialog throws
        // ClassCastException.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String dialogMessage() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    static void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The next screen the activity started for a result, checked to be of this class. */
    static Intent startedForResult(android.app.Activity activity, Class<?> screen) {
        // Robolectric removes the entry it returns, so repeated calls walk through the started
        // screens in order; with none started the call yields null and this throws.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Hands the finished screen's result back to the activity that started it. */
    static void returnResult(android.app.Activity caller, Intent started, android.app.Activity finished) {
        org.junit.Assert.assertTrue(finished.isFinishing());
        // receiveResult calls the caller's onActivityResult with the request code recorded for
        // this intent and the finished screen's result.
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    List<WorkInfo> waiting(String tag) throws Exception {
        List<WorkInfo> waiting = new ArrayList<>();
        // Blocks on the future; work counted as waiting is work not yet SUCCEEDED, FAILED or
        // CANCELLED.
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag(tag).get()) {
            if (!info.getState().isFinished()) {
                waiting.add(info);
            }
        }
        return waiting;
    }
}

/*
 * Drives the home screen in Robolectric: the first-start consent dialog, the song list with stored
 * results, the fading header, starting songs through ads, the quit dialog and the store links. Its
 * static helpers are shared with GameActivityTest.
 */
package com.lordanor.magictiles;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.lilnasx.nax.lordanor.music.R;
import com.lordanor.magictiles.anim.SpinAnimation;
import com.lordanor.magictiles.model.MusicItem;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * With consent true the flag is stored first, so the home builds without the consent dialog;
     * setup runs create, start and resume, and idling then runs the posted work.
     */
    static ActivityController<MainActivity> launch(boolean consent) {
        if (consent) App.putBoolean("ads_consent", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    static void idle() {
        // Runs every task on the main looper that is due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(MainActivity activity, int position) {
        // Gives the row at an adapter position through the layout manager, or null if that row is
        // not laid out.
        return activity.binding.list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int image(View view, int id) {
        // Returns the resource id the image's drawable was loaded from, which lets tests tell a
        // filled star from a bordered one.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private Intent started(MainActivity activity) {
        // Each call takes the next started intent off Robolectric's queue, so null means nothing
        // more was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartAsksConsentAndAcceptBuildsHome() {
        MainActivity activity = launch(false).get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Without stored consent the home is not built until the dialog is answered.
        assertNull(activity.binding);
        dialog.findViewById(R.id.acceptButton).performClick();
        assertTrue(App.getBoolean("ads_consent", false));
        // Accepting passes the activity and consent true to StartAppSDK.
        assertSame(activity, StartAppSDK.context);
        assertTrue(StartAppSDK.consent);
        assertNotNull(activity.binding);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void declineFinishes() {
        MainActivity activity = launch(false).get();
        ShadowDialog.getLatestDialog().findViewById(R.id.declineButton).performClick();
        assertTrue(activity.isFinishing());
        // Only the consent dialog was shown; declining opens nothing else.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void laterStartBuildsHomeAtOnce() {
        MainActivity activity = launch(true).get();
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(activity.binding);
    }

    @Test
    public void homeListsSongsWithStoredResults() {
        App.putInt("best" + MusicIds.panini, 12);
        App.putInt("stars" + MusicIds.panini, 2);
        MainActivity activity = launch(true).get();
        assertTrue(activity.binding.image.getAnimation() instanceof SpinAnimation);
        // Titles come in this order with each word capitalised, and the numbers count from 1.
        String[] titles = {"Cosure", "Old Town Road", "Panini", "Rodeo"};
        assertEquals(titles.length, activity.binding.list.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(row(activity, i), R.id.title));
            assertEquals(String.valueOf(i + 1), text(row(activity, i), R.id.number));
        }
        View panini = row(activity, 2);
        assertEquals("Best Score: 12", text(panini, R.id.bestScore));
        // Two stored stars fill star2 and leave star3 bordered.
        assertEquals(R.drawable.ic_star_fill, image(panini, R.id.star2));
        assertEquals(R.drawable.ic_star_border, image(panini, R.id.star3));
        assertTrue(activity.binding.adContainer.getChildAt(0) instanceof AdView);
    }

    @Test
    @Config(qualifiers = "h200dp")
    public void headerFadesWithScrollUpTo225() {
        MainActivity activity = launch(true).get();
        int before = activity.binding.header.getBackground().getAlpha();
        activity.binding.list.scrollBy(0, 40);
        assertEquals(before + 40, activity.binding.header.getBackground().getAlpha());
        activity.binding.list.scrollBy(0, 1000);
        assertEquals(225, activity.binding.header.getBackground().getAlpha());
    }

    @Test
    public void firstSongPlaysAfterInterstitial() {
        MainActivity activity = launch(true).get();
        row(activity, 0).findViewById(R.id.play).performClick();
        // The game starts only from posted work after the interstitial, so nothing is started
        // until the looper is idled.
        assertNull(started(activity));
        idle();
        Intent intent = started(activity);
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(MusicIds.cosure, ((MusicItem) intent.getParcelableExtra("music")).resId);
    }

    @Test
    public void otherSongAsksToWatchRewardedAd() {
        MainActivity activity = launch(true).get();
        // Songs after the first ask through a non-cancelable dialog: its negative button closes it
        // without starting the song, and its positive button starts the song once posted work
        // runs.
        row(activity, 1).findViewById(R.id.play).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("For continue please watching Ads Video", text(dialog.getWindow().getDecorView(), R.id.alertTitle));
        assertEquals(R.mipmap.ic_launcher, image(dialog.getWindow().getDecorView(), android.R.id.icon));
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(started(activity));
        row(activity, 1).findViewById(R.id.play).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNull(started(activity));
        idle();
        assertEquals(MusicIds.old_town_road, ((MusicItem) started(activity).getParcelableExtra("music")).resId);
    }

    @Test
    public void quitDialogIsReusedAndRatesSharesExits() {
        MainActivity activity = launch(true).get();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.dismiss();
        activity.onBackPressed();
        // The second back press shows the same Dialog instance again, so the quit dialog is built
        // once.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rateButton).performClick();
        // Rate opens the store details page of the app's own package.
        assertEquals("market://details?id=" + activity.getPackageName(), started(activity).getDataString());
        dialog.findViewById(R.id.shareButton).performClick();
        // Share starts a chooser whose wrapped intent carries the app name as subject and a text
        // holding the app's store details link.
        Intent share = started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + activity.getPackageName()));
        dialog.findViewById(R.id.exitButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeSearchesPublisherAndFallsBackToWeb() {
        MainActivity activity = launch(true).get();
        activity.openStore("pub:Lordanor");
        // A publisher query opens a store search with that query.
        assertEquals("market://search?q=pub:Lordanor", started(activity).getDataString());
        String web = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // checkActivities makes starting an intent that no activity handles throw; only the web
        // address has a handler here, so openStore falls back to it.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.openStore(activity.getPackageName());
        assertEquals(web, started(activity).getDataString());
    }
}

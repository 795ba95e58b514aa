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
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity start(boolean consent) {
        if (consent) App.putBoolean("ads_consent", true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private View row(MainActivity activity, int position) {
        return activity.binding.list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void firstStartAsksConsentAndAcceptBuildsHome() {
        MainActivity activity = start(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(activity.binding);
        dialog.findViewById(R.id.acceptButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(App.getBoolean("ads_consent", false));
        assertSame(activity, StartAppSDK.context);
        assertTrue(StartAppSDK.consent);
        assertNotNull(activity.binding);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void declineFinishes() {
        MainActivity activity = start(false);
        ShadowDialog.getLatestDialog().findViewById(R.id.declineButton).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void laterStartBuildsHomeAtOnce() {
        MainActivity activity = start(true);
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(activity.binding);
    }

    @Test
    public void homeListsSongsWithStoredResults() {
        App.putInt("best" + MusicIds.panini, 12);
        App.putInt("stars" + MusicIds.panini, 2);
        MainActivity activity = start(true);
        assertTrue(activity.binding.image.getAnimation() instanceof SpinAnimation);
        String[] titles = {"Cosure", "Old Town Road", "Panini", "Rodeo"};
        assertEquals(titles.length, activity.binding.list.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) row(activity, i).findViewById(R.id.title)).getText());
            assertEquals(String.valueOf(i + 1), ((TextView) row(activity, i).findViewById(R.id.number)).getText());
        }
        View panini = row(activity, 2);
        assertEquals("Best Score: 12", ((TextView) panini.findViewById(R.id.bestScore)).getText());
        int[] stars = {R.drawable.ic_star_fill, R.drawable.ic_star_fill, R.drawable.ic_star_border};
        int[] ids = {R.id.star1, R.id.star2, R.id.star3};
        for (int i = 0; i < 3; i++) {
            ImageView star = panini.findViewById(ids[i]);
            assertEquals(stars[i], shadowOf(star.getDrawable()).getCreatedFromResId());
        }
        assertTrue(activity.binding.adContainer.getChildAt(0) instanceof AdView);
    }

    @Test
    @Config(qualifiers = "h200dp")
    public void headerFadesWithScrollUpTo225() {
        MainActivity activity = start(true);
        int before = activity.binding.header.getBackground().getAlpha();
        activity.binding.list.scrollBy(0, 40);
        assertEquals(before + 40, activity.binding.header.getBackground().getAlpha());
        activity.binding.list.scrollBy(0, 1000);
        assertEquals(225, activity.binding.header.getBackground().getAlpha());
    }

    @Test
    public void firstSongPlaysAfterInterstitial() {
        MainActivity activity = start(true);
        row(activity, 0).findViewById(R.id.play).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(MusicIds.cosure, ((MusicItem) intent.getParcelableExtra("music")).resId);
    }

    @Test
    public void otherSongAsksToWatchRewardedAd() {
        MainActivity activity = start(true);
        row(activity, 1).findViewById(R.id.play).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("For continue please watching Ads Video", ((TextView) dialog.findViewById(R.id.alertTitle)).getText());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        row(activity, 1).findViewById(R.id.play).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicIds.old_town_road, ((MusicItem) intent.getParcelableExtra("music")).resId);
    }

    @Test
    public void quitDialogIsReusedAndExits() {
        MainActivity activity = start(true);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.dismiss();
        activity.onBackPressed();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rateButton).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.shareButton).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + activity.getPackageName()));
        dialog.findViewById(R.id.exitButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeSearchesPublisherAndFallsBackToWeb() {
        MainActivity activity = start(true);
        activity.openStore("pub:Lordanor");
        assertEquals("market://search?q=pub:Lordanor", shadowOf(activity).getNextStartedActivity().getDataString());
        String web = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.openStore(activity.getPackageName());
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}

/*
 * Plays the first song in Robolectric with a set song length and drives the game by advancing the
 * main looper and sending touches to the board. It then checks the score, the stored best and
 * stars, and what the home row shows.
 */
package com.lordanor.magictiles;

import static com.lordanor.magictiles.MainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.lilnasx.nax.lordanor.music.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private ActivityController<MainActivity> home;

    // Plays the first song of the home screen, which is songMillis long.
    private GameActivity play(int songMillis) {
        // Every media source reports songMillis as its length with no preparation delay, so the
        // completion callback fires after that much looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(songMillis, 0));
        home = launch(true);
        row(home.get(), 0).findViewById(R.id.play).performClick();
        // The game is started from posted work, so the looper is idled before the started intent
        // is read.
        idle();
        home.pause().stop();
        return Robolectric.buildActivity(GameActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
    }

    private void run(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void tap(GameActivity game, float x, float y) {
        game.board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private void tapTile(GameActivity game, int index) {
        GameActivity.Board.Tile tile = game.board.tiles.get(index);
        // Touches the middle of the tile's column, 10 px below its top, which lies inside the
        // quarter-height tile.
        tap(game, (tile.column + 0.5f) * game.board.getWidth() / 4, tile.top + 10);
    }

    @Test
    public void tappedTilesScoreAndMissedTileEndsWithResultsOnList() {
        GameActivity game = play(3000);
        run(500);
        assertTrue(game.player.isPlaying());
        tapTile(game, 0);
        tapTile(game, 1);
        assertEquals(2, game.board.score);
        run(1500);
        assertTrue(game.isFinishing());
        assertEquals(2, App.getInt("best" + MusicIds.cosure, 0));
        // The game is expected to end between 1000 and 1999 ms into the 3000 ms song, and 3*p/3000
        // then gives 1 star.
        assertEquals(1, App.getInt("stars" + MusicIds.cosure, 0));
        home.restart().start().resume();
        idle();
        View row = row(home.get(), 0);
        assertEquals("Best Score: 2", text(row, R.id.bestScore));
        assertEquals(R.drawable.ic_star_fill, image(row, R.id.star1));
    }

    @Test
    public void tapBesideTilesEndsAndKeepsHigherStoredResults() {
        App.putInt("best" + MusicIds.cosure, 5);
        App.putInt("stars" + MusicIds.cosure, 2);
        GameActivity game = play(3000);
        run(100);
        // x=1 falls in column 0, and after 100 ms no tile is expected near the bottom edge, so the
        // tap misses and ends the game; score 0 and 3*100/3000 = 0 stars are lower than the stored
        // 5 and 2.
        tap(game, 1, game.board.getHeight() - 1);
        assertTrue(game.isFinishing());
        assertEquals(5, App.getInt("best" + MusicIds.cosure, 0));
        assertEquals(2, App.getInt("stars" + MusicIds.cosure, 0));
    }

    @Test
    public void songEndWinsThreeStars() {
        GameActivity game = play(500);
        // The 500 ms song completes within the 600 ms run, and the completion listener ends the
        // game as a win.
        run(600);
        assertTrue(game.isFinishing());
        assertEquals(3, App.getInt("stars" + MusicIds.cosure, 0));
    }
}

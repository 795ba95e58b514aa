package com.lordanor.magictiles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lordanor.magictiles.model.MusicItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The game: the song of the "music" extra plays while rows of tiles come down. The end stores the
 * best score and the stars under the same keys that MusicAdapter reads, then returns to the list.
 */
public class GameActivity extends BaseAdActivity{
    MusicItem music;
    MediaPlayer player;
    Board board;
    boolean running=true;

    protected void onCreate(Bundle bundle){
        super.onCreate(bundle);
        music=getIntent().getParcelableExtra("music");
        player=MediaPlayer.create(this, music.resId);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                public void onCompletion(MediaPlayer mp){
                    end(true);
                }
            });
        board=new Board(this);
        setContentView(board);
        player.start();
    }

    protected void onDestroy(){
        running=false;
        player.release();
        super.onDestroy();
    }

    // Stars are the thirds of the song that were played, 3 for a win; each result is stored only
    // when higher than the stored one.
    void end(boolean win){
        if(!running)return;
        running=false;
        int stars=win?3:3*player.getCurrentPosition()/player.getDuration();
        if(board.score>App.getInt("best"+music.resId, 0)){
            App.putInt("best"+music.resId, board.score);
        }
        if(stars>App.getInt("stars"+music.resId, 0)){
            App.putInt("stars"+music.resId, stars);
        }
        finish();
    }

    /**
     * Four columns; rows a quarter of the view high, each with one tile, come down speed pixels a
     * frame, a new one coming in at the top as room opens. The lowest row is first.
     */
    class Board extends View implements Runnable{
        final List<Tile> tiles=new ArrayList<>();
        final Random random=new Random();
        final Paint paint=new Paint();
        int score;

        class Tile{
            float top;
            int column=random.nextInt(4);
            boolean tapped;
        }

        Board(Context context){
            super(context);
            paint.setTextSize(64);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        // The game starts once the view has its size.
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight){
            removeCallbacks(this);
            post(this);
        }

        public void run(){
            if(!running)return;
            for(Tile tile:tiles)tile.top+=music.speed;
            if(!tiles.isEmpty()&&tiles.get(0).top>=getHeight()){
                if(!tiles.get(0).tapped){
                    end(false);
                    return;
                }
                tiles.remove(0);
            }
            float top=tiles.isEmpty()?0:tiles.get(tiles.size()-1).top;
            if(top>=0){
                Tile tile=new Tile();
                tile.top=top-getHeight()/4f;
                tiles.add(tile);
            }
            invalidate();
            postDelayed(this, 16);
        }

        public boolean onTouchEvent(MotionEvent event){
            if(event.getAction()!=MotionEvent.ACTION_DOWN)return true;
            int column=(int)(event.getX()*4/getWidth());
            for(Tile tile:tiles){
                if(column==tile.column&&event.getY()>=tile.top&&event.getY()<tile.top+getHeight()/4f){
                    if(!tile.tapped)score++;
                    tile.tapped=true;
                    return true;
                }
            }
            end(false);
            return true;
        }

        protected void onDraw(Canvas canvas){
            canvas.drawColor(Color.WHITE);
            float width=getWidth()/4f;
            for(Tile tile:tiles){
                paint.setColor(tile.tapped?Color.LTGRAY:Color.BLACK);
                canvas.drawRect(tile.column*width, tile.top, (tile.column+1)*width, tile.top+getHeight()/4f, paint);
            }
            paint.setColor(Color.RED);
            canvas.drawText(String.valueOf(score), getWidth()/2f, 80, paint);
        }
    }
}

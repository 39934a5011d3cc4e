/*
 * Android entry point. onCreate starts the settings fetch, builds the game the same way the
 * desktop launcher does, and hands it to the libGDX Android backend. The listener is an inner
 * object rather than the activity itself. Its title starts as the public Music directory, and it
 * shows messages as toasts. The Back key is forwarded to the render thread, where it either pauses
 * a running game or steps back one screen.
 */
package com.ralmeza.musicaltouch;

import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.ralmeza.GameApplication;
import com.ralmeza.musicaltouch.gutils.AppSettingsFetcher;
import com.ralmeza.util.Labeled;
import com.ralmeza.util.ServerAssetLoader;
import com.ralmeza.util.StandInDialogHost;

/**
 * Android start: fetches the ad-network settings, then runs the game. Activity.getTitle is final,
 * so the game's listener is a member of its own; the device song scan reads the Music folder.
 */
public class AndroidLauncher extends AndroidApplication {

    /**
     * Assigned in onCreate. onBackPressed reads it, so Back must not reach the game before
     * onCreate has run.
     */
    private GameApplication game;

    private final Labeled listener = new Labeled() {
        // Absolute path of the shared Music directory. The device song scan reads this folder
        // unless setTitle changes it.
        private String title = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();

        @Override
        public int getIndex() {
            return 0;
        }

        @Override
        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public int getProcessorCount() {
            return Runtime.getRuntime().availableProcessors();
        }

        @Override
        public void showMessage(final String message) {
            // The game may call this from the render thread or a worker thread, and Android only
            // allows toasts on the UI thread, so the toast is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AndroidLauncher.this, message, Toast.LENGTH_LONG).show();
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Started before the game is built, so the settings request is already under way while the
        // backend starts.
        AppSettingsFetcher.start(this);

        game = new GameApplication("looper", new StandInDialogHost());
        game.init(listener, new ServerAssetLoader());

        // Hands the game to the backend, which then calls create and drives rendering on its GL
        // thread.
        initialize(game, new AndroidApplicationConfiguration());
    }

    /**
     * Back pauses a running game, and otherwise goes to the previous screen.
     */
    @Override
    public void onBackPressed() {
        // Back arrives on the UI thread, but screens and game state belong to the render thread,
        // so the work is posted there. pauseGame returns false when there is nothing to pause, and
        // only then does Back go to the previous screen.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                if (!game.pauseGame()) {
                    game.goToPreviousScreen();
                }
            }
        });
    }
}

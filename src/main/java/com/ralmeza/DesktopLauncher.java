package com.ralmeza;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.ralmeza.util.Labeled;
import com.ralmeza.util.ServerAssetLoader;
import com.ralmeza.util.StandInDialogHost;

/**
 * Desktop start: a 480x800 window. Run it from a folder one level below the project root (such
 * as target/), where the desktop branches look for their files.
 */
public final class DesktopLauncher implements Labeled {

    /**
     * Default scan folder: the Music folder under the user's home directory. Tests replace it
     * through setTitle.
     */
    private String title = System.getProperty("user.home") + "/Music";

    public static void main(String[] args) {
        // -Ddebug=true lists the tracks that are not downloaded yet.
        GameSettings.DEBUG_ENABLED = Boolean.getBoolean("debug");
        GameApplication game = new GameApplication("looper", new StandInDialogHost());
        // init must run before the application starts, so the listener and track loader are in
        // place before create is called.
        game.init(new DesktopLauncher(), new ServerAssetLoader());

        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Looper");
        config.setWindowedMode(GameSettings.DESIGN_WIDTH, GameSettings.DESIGN_HEIGHT);
        // The Lwjgl3Application constructor runs the main loop, so main does not return until the
        // window closes.
        new Lwjgl3Application(game, config);
    }

    @Override
    public int getIndex() {
        return 0;
    }

    /**
     * The folder the device song scan reads off desktop.
     */
    @Override
    public void setTitle(String title) {
        // Any path is accepted as it is. The scan, not this setter, deals with folders that are
        // missing or empty.
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getProcessorCount() {
        // Counts the processors the JVM sees, which can differ between runs.
        return Runtime.getRuntime().availableProcessors();
    }

    @Override
    public void showMessage(String message) {
        // Desktop has no popup, so messages only reach the console.
        System.out.println(message);
    }
}

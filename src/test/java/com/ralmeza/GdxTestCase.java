/*
 * Base class for the headless tests. On first use it starts a libGDX headless backend that never
 * renders by itself. It then installs a mock GL whose shaders always compile and a graphics object
 * fixed at 480x800 with 0.1 s frames. Each test starts from cleared preferences. The helpers start
 * the game the same way DesktopLauncher does, render frames synchronously until a condition holds,
 * turn actors into touch points on the screen, and search the stage tree for actors by sprite or
 * label text.
 */
package com.ralmeza;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;

import java.nio.IntBuffer;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.mockito.stubbing.Answer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralmeza.savedata.MusicInfoSaveData;
import com.ralmeza.util.ServerAssetLoader;
import com.ralmeza.util.StandInDialogHost;

/**
 * Headless libGDX without a render loop: the tests drive frames themselves on their own thread.
 * GL is a Mockito GL20 that reports compiled shaders without attributes or uniforms; the screen is 480x800 and a frame 0.1 s.
 */
public abstract class GdxTestCase {
	/**
	 * Preferences name used by every test, separate from the game's own "looper" store.
	 */
	protected static final String PREFERENCES = "looper-test";
	/**
	 * Fixed delta time per rendered frame, so 10 frames are one second of game time.
	 */
	protected static final float FRAME = 0.1f;

	@BeforeClass
	public static void startHeadless() {
		// The backend is global and created only once per JVM. Later test classes reuse it but
		// reinstall GL and graphics.
		if (Gdx.app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			// A negative rate stops the headless backend from calling render, so only the test
			// thread renders.
			config.updatesPerSecond = -1;
			new HeadlessApplication(new ApplicationAdapter() {}, config);
		}
		GL20 gl = mock(GL20.class);
		// Answers every status query with 1, so shaders and programs count as compiled and linked.
		// Active attribute and uniform counts get 0, so no names are queried.
		Answer<Void> compiled = invocation -> {
			int name = invocation.getArgument(1);
			boolean list = name == GL20.GL_ACTIVE_ATTRIBUTES || name == GL20.GL_ACTIVE_UNIFORMS;
			((IntBuffer) invocation.getArgument(2)).put(0, list ? 0 : 1);
			return null;
		};
		doAnswer(compiled).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
		doAnswer(compiled).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
		// Non-zero handles, so shader and program creation look successful.
		doReturn(1).when(gl).glCreateShader(anyInt());
		doReturn(1).when(gl).glCreateProgram();
		Gdx.gl = Gdx.gl20 = gl;
		Graphics graphics = spy(new MockGraphics());
		doReturn(480).when(graphics).getWidth();
		doReturn(800).when(graphics).getHeight();
		doReturn(480).when(graphics).getBackBufferWidth();
		doReturn(800).when(graphics).getBackBufferHeight();
		// Every frame reports 0.1 s, whatever the wall-clock time.
		doReturn(FRAME).when(graphics).getDeltaTime();
		Gdx.graphics = graphics;
	}

	@Before
	public void clearSaveData() {
		Preferences preferences = Gdx.app.getPreferences(PREFERENCES);
		// Removes saved scores and settings, then flushes so the empty store is what the game
		// loads.
		preferences.clear();
		preferences.flush();
		// Drops the cached preferences and save data, so the next startGame loads them again from
		// the empty store.
		GameSettings.preferences = null;
		MusicInfoSaveData.instance = null;
	}

	/** Starts the game as DesktopLauncher wires it and renders until the menu shows. */
	protected static GameApplication startGame() {
		GameApplication app = new GameApplication(PREFERENCES, new StandInDialogHost());
		app.init(new DesktopLauncher(), new ServerAssetLoader());
		// Calls create directly because the headless backend was given an empty
		// ApplicationAdapter, not this game.
		app.create();
		// Waits until the menu is on screen, with no loading screen left in front of it.
		renderUntil(app, () -> app.currentScreen == GameApplication.Screen.MENU && !isLoading(app));
		return app;
	}

	protected static boolean isLoading(GameApplication app) {
		return app.screen instanceof com.ralmeza.screen.LoadingScreen;
	}

	/** Renders frames until done holds, failing after 20 seconds. */
	protected static void renderUntil(GameApplication app, BooleanSupplier done) {
		// Wall-clock limit, independent of how many frames it takes.
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("condition not reached; screen is " + app.currentScreen);
			app.render();
			// With no render loop, runnables posted through Gdx.app.postRunnable only run here.
			if (Gdx.app instanceof HeadlessApplication)
				((HeadlessApplication) Gdx.app).executeRunnables();
			try {
				// Gives the game's worker threads time to progress between frames.
				Thread.sleep(2);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	protected static void render(GameApplication app, int frames) {
		for (int i = 0; i < frames; i++)
			app.render();
	}

	/** Opens the screen and renders past its loading screen and fade-in. */
	protected static void open(GameApplication app, GameApplication.Screen screen) {
		app.transitionTo(screen);
		reach(app, screen);
	}

	/** Renders until the screen shows, past its loading screen and fade-in. */
	protected static void reach(GameApplication app, GameApplication.Screen screen) {
		renderUntil(app, () -> app.currentScreen == screen && !isLoading(app));
		// Six more frames (0.6 s) so the fade-in ends before the test taps anything.
		render(app, 6);
	}

	/** Presses and releases the screen's input at the centre of the actor. */
	protected static void tap(GameApplication app, Actor actor) {
		// 0.5 is the horizontal centre.
		tap(app, actor, 0.5f);
	}

	/** Presses and releases at the given fraction of the actor's width, halfway up. */
	protected static void tap(GameApplication app, Actor actor, float across) {
		Vector2 p = screenPoint(actor, across);
		// Goes through the screen's own input methods, so the same path as a real touch is tested.
		app.screen.touchDown((int) p.x, (int) p.y, 0, 0);
		app.screen.touchUp((int) p.x, (int) p.y, 0, 0);
	}

	/** Presses the screen's input at the centre of the actor and keeps it down. */
	protected static void press(GameApplication app, Actor actor) {
		Vector2 p = screenPoint(actor, 0.5f);
		app.screen.touchDown((int) p.x, (int) p.y, 0, 0);
	}

	/** Releases the screen's input at the centre of the actor. */
	protected static void release(GameApplication app, Actor actor) {
		Vector2 p = screenPoint(actor, 0.5f);
		app.screen.touchUp((int) p.x, (int) p.y, 0, 0);
	}

	/** Screen coordinates, y down, of a point across the actor, halfway up. */
	private static Vector2 screenPoint(Actor actor, float across) {
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() * across, actor.getHeight() / 2));
		// Stage y points up and screen y points down. The flip uses the stubbed height of 800, so
		// a point at stage y 100 becomes screen y 700.
		return p.set(p.x, 800 - p.y);
	}

	/** The first actor below group whose image or button face draws sprite, or null. */
	@SuppressWarnings("unchecked")
	protected static <T extends Actor> T find(Group group, Sprite sprite) {
		// Depth-first in child order. A matching parent is returned before any of its children are
		// looked at.
		for (Actor actor : group.getChildren()) {
			Drawable drawable = null;
			// ImageButton is tested before Button because it is a Button too, and its face is
			// imageUp rather than up.
			if (actor instanceof ImageButton)
				drawable = ((ImageButton) actor).getStyle().imageUp;
			else if (actor instanceof Button)
				drawable = ((Button) actor).getStyle().up;
			else if (actor instanceof Image)
				drawable = ((Image) actor).getDrawable();
			// Compares by identity with the sprite object. A Sprite is a TextureRegion, so it can
			// match the region of a TextureRegionDrawable.
			if (drawable instanceof SpriteDrawable && ((SpriteDrawable) drawable).getSprite() == sprite
					|| drawable instanceof TextureRegionDrawable && ((TextureRegionDrawable) drawable).getRegion() == sprite)
				return (T) actor;
			if (actor instanceof Group) {
				Actor inner = find((Group) actor, sprite);
				if (inner != null)
					return (T) inner;
			}
		}
		return null;
	}

	/** Whether a label below group shows exactly this text. */
	protected static boolean showsText(Group group, String text) {
		for (Actor actor : group.getChildren()) {
			// Exact match on the whole text, so "Score: 1234" does not match "1234".
			if (actor instanceof Label && ((Label) actor).getText().toString().equals(text))
				return true;
			if (actor instanceof Group && showsText((Group) actor, text))
				return true;
		}
		return false;
	}

	/** The first button below group whose own label shows this text, or null. */
	protected static Button buttonWithText(Group group, String text) {
		for (Actor actor : group.getChildren()) {
			// Every Button is a Group, so the cast holds. The search looks at all labels inside
			// the button, so the outermost matching button wins.
			if (actor instanceof Button && showsText((Group) actor, text))
				return (Button) actor;
			if (actor instanceof Group) {
				Button inner = buttonWithText((Group) actor, text);
				if (inner != null)
					return inner;
			}
		}
		return null;
	}
}

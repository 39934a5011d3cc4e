package com.ralmeza;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;

import java.nio.IntBuffer;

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
import com.ralmeza.savedata.MusicInfoSaveData;

/**
 * Headless libGDX without a render loop: the tests drive frames themselves on their own thread.
 * GL is a Mockito GL20 that reports compiled shaders; the screen is 480x800 and a frame 0.1 s.
 */
public abstract class GdxTestCase {
	protected static final String PREFERENCES = "looper-test";
	protected static final float FRAME = 0.1f;

	@BeforeClass
	public static void startHeadless() {
		if (Gdx.app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.updatesPerSecond = -1;
			new HeadlessApplication(new ApplicationAdapter() {}, config);
		}
		GL20 gl = mock(GL20.class);
		Answer<Void> compiled = invocation -> {
			((IntBuffer) invocation.getArgument(2)).put(0, 1);
			return null;
		};
		doAnswer(compiled).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
		doAnswer(compiled).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
		Gdx.gl = Gdx.gl20 = gl;
		Graphics graphics = spy(new MockGraphics());
		doReturn(480).when(graphics).getWidth();
		doReturn(800).when(graphics).getHeight();
		doReturn(480).when(graphics).getBackBufferWidth();
		doReturn(800).when(graphics).getBackBufferHeight();
		doReturn(FRAME).when(graphics).getDeltaTime();
		Gdx.graphics = graphics;
	}

	@Before
	public void clearSaveData() {
		Preferences preferences = Gdx.app.getPreferences(PREFERENCES);
		preferences.clear();
		preferences.flush();
		GameSettings.preferences = null;
		MusicInfoSaveData.instance = null;
	}
}

/*
 * Image holding a note's track colour, string info, index, hit point and spawn point; its empty
 * act skips the actor update, so attached actions never run.
 */
package com.ralmeza.game;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralmeza.GameSettings;
import com.ralmeza.game.info.StringInfo;
import com.ralmeza.screen.GameScreen;

public final class NoteImage extends Image {
  public GameSettings.TrackColor noteType;

  public StringInfo info = new StringInfo();
  public int index = -1;
  public Vector2 hitPoint = new Vector2();
  public Vector2 spawnPoint = new Vector2();

	public NoteImage(GameScreen screen) {
  }

  @Override
  public void act(float delta) {
  }
}

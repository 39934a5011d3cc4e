/*
 * Base class for the coloured ball actors. Each subclass picks the sprite and colour and overrides
 * applyColor to set its tint. act moves the ball, fades it, and hands it back to the pool chosen
 * by special and color.
 */
package com.ralmeza.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Pool;
import com.ralmeza.GameSettings;
import com.ralmeza.game.pool.GamePools;
import com.ralmeza.screen.GameScreen;

/**
 * A pooled image actor that moves by its velocity each frame, fades out below y 172 and, once
 * below 90 + GameSettings.bottomOffset, leaves the stage and returns to a pool.
 */
public class Ball extends Image implements Pool.Poolable {

    public enum BallColor {
        RED, BLUE, GREEN, ORANGE
    }

    public BallColor color = BallColor.RED;
    /**
     * Set to true by each subclass's applyColor and cleared by reset.
     */
    public boolean colored = false;

    GameScreen scene;
    public boolean special;
    HoldNote holdNote;
    /**
     * The constructor leaves this null, so it must be assigned before the first act.
     */
    Vector2 velocity;

    public Ball(GameScreen scene, BallColor color, Sprite sprite) {
        super(sprite);
        this.scene = scene;
        this.color = color;
        // The ball starts invisible and squeezed to 5% width around its centre x.
        getColor().a = 0;
        setOriginX(getWidth() / 2);
        setScaleX(.05f);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        setX(getX() + velocity.x * delta);
        setY(getY() + velocity.y * delta);

        // Alpha drops by one per second and is clamped at 0. For example, 0.5 seconds below the
        // line takes it from 1 to 0.5.
        if (getY() < 172) {
            getColor().a -= delta;
            if (getColor().a < 0) {
                getColor().a = 0;
            }
        }

        if (getY() < 90 + GameSettings.bottomOffset) {
            // The ball leaves the stage before it is freed, so a pooled ball is not still drawn.
            remove();

            if (special) {
                GamePools.freeSpecialBall(this);
            } else {
                switch (color) {
                    case RED:
                        GamePools.freeRedBall(this);
                        break;
                    case BLUE:
                        GamePools.freeBlueBall(this);
                        break;
                    case GREEN:
                        GamePools.freeGreenBall(this);
                        break;
                }
            }
        }
    }

    public void applyColor() {

    }

    @Override
    public void reset() {
        colored = false;
        // Setting white and then alpha 0 makes the next use start invisible. special and velocity
        // keep their values.
        setColor(Color.WHITE);
        getColor().a = 0;
        setScaleX(.05f);
        setOriginX(getWidth() / 2);
        holdNote = null;
        getActions().clear();
    }
}

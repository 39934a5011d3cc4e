package com.ralmeza.game;

import com.badlogic.gdx.graphics.Color;
import com.ralmeza.GameAssets;
import com.ralmeza.screen.GameScreen;

/**
 * special is set in the constructor and reset() never clears it, so applyColor takes the orange
 * branch and Ball.act returns this ball through freeSpecialBall.
 */
public final class SpecialBall extends Ball {

    public SpecialBall(GameScreen scene) {
        super(scene, BallColor.BLUE, GameAssets.largeNoteLineOrange);
        special = true;
    }

    @Override
    public final void act(float delta) {
        super.act(delta);

        switch (color) {
            case RED:
                break;
            case GREEN:
                break;
            case BLUE:
                break;
        }
    }

    @Override
    public final void applyColor() {
        colored = true;
        if (special) {
            setColor(1f, 0.5f, 0.1f, 1f);
        } else {
            switch (color) {
                case RED:
                    setColor(.01f, 0.9f, 1f, 1);
                    break;
                case GREEN:
                    setColor(Color.GREEN);
                    break;
                case BLUE:
                    setColor(1f, .1f, .1f, 1f);
                    break;
            }
        }
    }
}

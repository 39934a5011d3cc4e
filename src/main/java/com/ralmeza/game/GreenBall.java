/*
 * A GREEN Ball drawn from the green note-line sprite. applyColor marks it as coloured and tints it
 * Color.GREEN, or orange (1, 0.5, 0.1) when special.
 */
package com.ralmeza.game;

import com.badlogic.gdx.graphics.Color;
import com.ralmeza.GameAssets;
import com.ralmeza.screen.GameScreen;

public final class GreenBall extends Ball {

    public GreenBall(GameScreen scene) {
        super(scene, BallColor.GREEN, GameAssets.largeNoteLineGreen);
    }

    @Override
    public final void applyColor() {
        colored = true;
        if (special) {
            setColor(1f, 0.5f, 0.1f, 1f);

        } else {
            setColor(Color.GREEN);
        }
    }
}

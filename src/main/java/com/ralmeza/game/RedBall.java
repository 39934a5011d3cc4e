/*
 * A RED Ball whose applyColor marks it as coloured and tints it (0.01, 0.9, 1), or orange (1, 0.5,
 * 0.1) when special.
 */
package com.ralmeza.game;

import com.ralmeza.GameAssets;
import com.ralmeza.screen.GameScreen;

public final class RedBall extends Ball {

    public RedBall(GameScreen scene) {
        super(scene, BallColor.RED, GameAssets.largeNoteLineBlue);

    }

    @Override
    public final void applyColor() {
        colored = true;
        if (special) {
            setColor(1f, 0.5f, 0.1f, 1f);
        } else {
            setColor(0.01f, 0.9f, 1f, 1);
        }
    }
}

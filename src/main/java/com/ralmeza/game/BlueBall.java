/*
 * A BLUE Ball whose applyColor marks it as coloured and tints it (1, 0.1, 0.1), or orange (1, 0.5,
 * 0.1) when special.
 */
package com.ralmeza.game;

import com.ralmeza.GameAssets;
import com.ralmeza.screen.GameScreen;

public final class BlueBall extends Ball {

    public BlueBall(GameScreen scene) {
        super(scene, BallColor.BLUE, GameAssets.largeNoteLineRed);
    }

    @Override
    public final void applyColor() {
        colored = true;
        if (special) {
            setColor(1f, 0.5f, 0.1f, 1f);

        } else {
            setColor(1f, 0.1f, 0.1f, 1f);

        }
    }
}

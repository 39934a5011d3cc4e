/*
 * Extends Note so that a held press keeps its lane lit. The first hit through finish sets holding
 * and hides the head. Every act then rebuilds a lane image from GameScreen's load*Lane region,
 * stretching from the head to a hidden tail note. The tail is taken once from a block pool and
 * shares the head's velocity vector, so the two move together. While holding, the matching held
 * flag in chartManager is polled each frame; when it drops, holding ends and the image goes back
 * to white. Removal, pooling and lane hiding all happen in act, not in finish.
 */
package com.ralmeza.game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Array;
import com.ralmeza.GameSettings;
import com.ralmeza.game.pool.GamePools;
import com.ralmeza.screen.GameScreen;

/**
 * A held note. Its head hides once hit, and a separate tail Note from the lane's pool joins the
 * stage after info.getDuration() seconds. Everything is removed after duration +
 * NOTE_TRAVEL_TIME. image must be assigned before the first act.
 */
public final class HoldNote extends Note {

    /**
     * Set by the first hit in finish. Cleared in act once the lane's held flag is false, and by
     * reset.
     */
    public boolean holding;
    public boolean trailImageBuilt;

    /**
     * A pooled Note obtained on the first placeTail call of each use. It stays invisible, and once
     * it is on the stage its y sets the far end of the lane region.
     */
    private Note tail;
    private boolean tailCreated;
    private boolean tailAdded;
    public Image image;
    /**
     * Seconds since the first act. It is compared with info.getDuration() to add the tail, and
     * with duration plus NOTE_TRAVEL_TIME to clean up.
     */
    private float elapsed = 0;
    private float duration;
    /**
     * Makes sure the image is tinted only once when a hold starts and restored only once when it
     * ends.
     */
    private boolean tinted;

    public Array<Ball> balls = new Array<Ball>();

    public HoldNote(Sprite sprite, GameScreen scene) {
        super(sprite, scene);
        if (GameSettings.difficultyName.equals(GameSettings.Difficulty.HARD.toString())) {
            duration = GameSettings.HARD_HOLD_START;
        } else if (GameSettings.difficultyName.equals(GameSettings.Difficulty.MEDIUM.toString())) {
            duration = GameSettings.MEDIUM_HOLD_START;
        } else {
            duration = GameSettings.EASY_HOLD_START;
        }
        tailAdded = false;
    }

    /**
     * Each colour pairs a block pool, a chartManager lane and a GameScreen region loader. BLUE
     * uses the green block, blueLane and loadLeftLane. GREEN uses the red block, greenLane and
     * loadRightLane. RED uses the blue block, redLane and loadFarRightLane. ORANGE uses the orange
     * block, orangeLane and loadCenterLane. tailCreated limits the pool call to one per use, but
     * the region is reloaded on every call.
     */
    private void placeTail(int startY, int endY) {
        switch (this.color) {
            case BLUE:
                if (!tailCreated) {
                    tail = GamePools.obtainGreenBlock();
                    tail.setupNote(scene.chartManager.blueLane);
                    tailCreated = true;
                }
                setTailRegion(scene.loadLeftLane(startY, endY, this));
                break;
            case GREEN:
                if (!tailCreated) {
                    tail = GamePools.obtainRedBlock();
                    tail.setupNote(scene.chartManager.greenLane);
                    tailCreated = true;
                }
                setTailRegion(scene.loadRightLane(startY, endY, this));
                break;
            case RED:
                if (!tailCreated) {
                    tail = GamePools.obtainBlueBlock();
                    tail.setupNote(scene.chartManager.redLane);
                    tailCreated = true;
                }
                setTailRegion(scene.loadFarRightLane(startY, endY, this));
                break;
            case ORANGE:
                if (!tailCreated) {
                    tail = GamePools.obtainOrangeBlock();
                    tail.setupNote(scene.chartManager.orangeLane);
                    tailCreated = true;
                }
                setTailRegion(scene.loadCenterLane(startY, endY, this));
                break;
        }
        // This shares the head's Vector2 and replaces the vector that setupNote filled for the
        // tail, so the tail moves at the head's speed from its own spawn point.
        tail.velocity = velocity;
        // The tail is hidden again on every call, so it never shows, even after it joins the
        // stage.
        tail.setVisible(false);
    }

    /**
     * image must already be set. A new Sprite and SpriteDrawable are built on each call, which
     * means every frame. The image height follows the region height, and the image sits 20 units
     * above the head.
     */
    private void setTailRegion(TextureRegion textureRegion) {
        image.setVisible(true);
        image.setDrawable(new SpriteDrawable(new Sprite(textureRegion)));
        image.setHeight(textureRegion.getRegionHeight());
        image.setY(getY() + 20);
    }

    @Override
    public final void setupNote(NoteImage lane) {
        super.setupNote(lane);
    }

    @Override
    public final void act(float delta) {
        // Note.act moves the head, handles the miss pop, and may call finish(false) once the head
        // is off screen.
        super.act(delta);

        elapsed += delta;
        duration += delta;

        // Before the tail joins, the far end is 0. Afterwards it is the blue lane's spawn y minus
        // the tail's y: a spawn y of 700 with the tail at 400 gives 300. That lane is used for
        // every colour.
        if (!tailAdded) {
            placeTail((int) getY(), 0);
        } else {
            placeTail((int) getY(), (int) this.scene.chartManager.blueLane.spawnPoint.y - (int) tail.getY());
        }

        // The tail joins the stage only once, on the first frame where elapsed reaches
        // info.getDuration(). With a duration of 1.5, that is the first act at or after 1.5
        // seconds.
        if (elapsed < info.getDuration() || tailAdded) {

        } else {
            tailAdded = true;
            this.scene.stage.addActor(tail);
        }

        if (holding) {
            // The flag polled for each colour matches the flag cleared at cleanup: BLUE reads
            // blueHeld, GREEN reads redHeld, RED reads greenHeld and ORANGE reads orangeHeld.
            switch (color) {
                case BLUE:
                    if (!this.scene.chartManager.blueHeld) {
                        holding = false;
                    }
                    break;
                case GREEN:
                    if (!this.scene.chartManager.redHeld) {
                        holding = false;
                    }
                    break;
                case RED:
                    if (!this.scene.chartManager.greenHeld) {
                        holding = false;
                    }
                    break;
                case ORANGE:
                    if (!this.scene.chartManager.orangeHeld) {
                        holding = false;
                    }
                    break;
            }
        }

        // The lane image is tinted once per hold. In star mode, it is always orange.
        if (holding && !tinted) {
            tinted = true;
            if (this.scene.starMode) {
                image.setColor(1f, 0.5f, 0.1f, 1f);
            } else {
                switch (color) {
                    case BLUE:
                        image.setColor(1f, 0.1f, 0.1f, 1);
                        break;
                    case GREEN:
                        image.setColor(0.1f, 1f, 0.1f, 1);
                        break;
                    case RED:
                        image.setColor(0.1f, 0.5f, 1f, 1);
                        break;
                    case ORANGE:
                        image.setColor(1f, 0.7f, 0.1f, 1);
                        break;
                }
            }
        }

        // Runs once after a hold ends. The flag is checked again before the image is set back to
        // white.
        if (!holding && tinted) {
            tinted = false;
            switch (color) {
                case BLUE:
                    if (!this.scene.chartManager.blueHeld) {
                        image.setColor(1f, 1f, 1f, 1);
                    }
                    break;
                case GREEN:
                    if (!this.scene.chartManager.redHeld) {
                        image.setColor(1f, 1f, 1f, 1);
                    }
                    break;
                case RED:
                    if (!this.scene.chartManager.greenHeld) {
                        image.setColor(1f, 1f, 1f, 1);
                    }
                    break;
                case ORANGE:
                    if (!this.scene.chartManager.orangeHeld) {
                        image.setColor(1f, 1f, 1f, 1);
                    }
                    break;
            }
        }

        // After the note's duration plus one travel time, the head, tail and lane image are removed
        // and the lane flag is cleared. The pools used here differ from Note.finish: BLUE goes to
        // freeBlueBlock. ORANGE is freed even when starModeLook is set. activeNotes removal here
        // compares with equals.
        if (elapsed > info.getDuration() + GameSettings.NOTE_TRAVEL_TIME) {
            // With a duration of 1.5 and a travel time of 2, this runs on the first frame where
            // elapsed passes 3.5. The tail leaves the stage here but is not returned to a pool in
            // this method.
            this.remove();
            image.remove();
            tail.remove();
            this.scene.chartManager.activeNotes.removeValue(this, false);
            switch (color) {
                case BLUE:
                    if (!star) {
                        if (!starModeLook) {
                            GamePools.freeBlueBlock(this);
                        }
                    } else {
                        GamePools.freeStarBlock(this);
                    }
                    // Clearing the lane flag lets the next hold on this lane start unheld, and the
                    // lane graphic is hidden.
                    this.scene.chartManager.blueHeld = false;

                    this.scene.hideLeftLane();
                    break;
                case GREEN:
                    if (!star) {
                        if (!starModeLook) {
                            GamePools.freeGreenBlock(this);
                        }
                    } else {
                        GamePools.freeStarBlock(this);
                    }
                    this.scene.chartManager.redHeld = false;

                    this.scene.hideRightLane(this);
                    break;
                case RED:
                    if (!star) {
                        if (!starModeLook) {
                            GamePools.freeRedBlock(this);
                        }
                    } else {
                        GamePools.freeStarBlock(this);
                    }
                    this.scene.chartManager.greenHeld = false;

                    this.scene.hideFarRightLane(this);
                    break;
                case ORANGE:
                    if (!star) {
                        GamePools.freeOrangeBlock(this);
                    } else {
                        GamePools.freeStarBlock(this);
                    }
                    this.scene.chartManager.orangeHeld = false;
                    this.scene.hideCenterLane();
                    break;
            }
        }
    }

    @Override
    public final void finish(boolean hit) {
        // Only the first hit counts. It starts the hold, hides the head, and bumps hitNotes
        // without freeing anything.
        if (hit && !holding) {
            holding = true;
            this.setVisible(false);
            this.scene.chartManager.hitNotes++;
        } else {
            // counted is false after the first finish. Later misses, and repeat hits while
            // holding, therefore return here with no penalty.
            if (!counted) {
                return;
            }

            // A miss before any hit resets the streak and, except on desktop, costs 5 health.
            this.scene.chartManager.streak = 0;
            if (Gdx.app.getType() !=
                    Application.ApplicationType.Desktop) {
                this.scene.chartManager.health -= 5;
            }
        }
        counted = false;
    }

    @Override
    public final void reset() {
        // Restores the per-use flags so a pooled hold note starts over. tailCreated being false
        // makes the next placeTail take a new tail.
        super.reset();
        elapsed = 0;
        if (GameSettings.difficultyName.equals(GameSettings.Difficulty.HARD.toString())) {
            duration = GameSettings.HARD_HOLD_START;
        } else if (GameSettings.difficultyName.equals(GameSettings.Difficulty.MEDIUM.toString())) {
            duration = GameSettings.MEDIUM_HOLD_START;
        } else {
            duration = GameSettings.EASY_HOLD_START;
        }
        holding = false;
        this.setVisible(true);
        tailCreated = false;
        trailImageBuilt = false;
        tailAdded = false;
        tinted = false;
    }
}

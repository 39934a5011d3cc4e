/*
 * Moves a pooled note from its lane's spawn point toward the hit point at a constant velocity,
 * while scene2d actions scale it up and fade it in. Once it sinks 40% of its height below the hit
 * line, act pauses it and plays a short pop. It then marks the note unhittable and shows a
 * floating "Miss!" label before letting it keep falling. When the note drops fully below y 0 while
 * still counted and visible, act calls finish(false). finish updates chartManager's hit count,
 * streak and health, removes the note from activeNotes and returns it to a pool.
 */
package com.ralmeza.game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Pool;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;
import com.ralmeza.game.info.NoteInfo;
import com.ralmeza.game.pool.GamePools;
import com.ralmeza.screen.GameScreen;

/**
 * A pooled lane note. It grows from scale 0.05 to 1.2 while travelling from lane.spawnPoint to
 * lane.hitPoint, the hit line. The trip takes GameSettings.NOTE_TRAVEL_TIME seconds.
 * Must be set up with setupNote before it first acts.
 */
public class Note extends Image implements Pool.Poolable {
    /**
     * Set by setupNote. act reads its hitPoint, so setupNote must run first.
     */
    public NoteImage lane;
    /**
     * Copied from lane.noteType. finish uses it to pick the pool.
     */
    public GameSettings.TrackColor color;
    public boolean star;
    /**
     * Each note gets its own vector here. HoldNote swaps a tail's vector for the head's.
     */
    public Vector2 velocity;
    /**
     * False only while the miss pop plays, which freezes the position.
     */
    boolean moving = true;
    private Circle hitCircle = new Circle();
    GameScreen scene;
    public boolean hittable = true;
    public boolean starModeLook;
    /**
     * Read by act before it calls finish(false). HoldNote clears it after its first finish, and
     * reset sets it back to true.
     */
    protected boolean counted;
    public NoteInfo info = new NoteInfo();

    /**
     * Makes sure the miss sequence is scheduled only once per use.
     */
    private boolean missScheduled;
    private boolean passedHitLine;

    public Note(Sprite sprite, GameScreen scene) {
        super(sprite);
        this.scene = scene;

        velocity = new Vector2();
        // The origin is the centre, so scaling grows the note around its middle.
        setOrigin(getWidth() / 2, getHeight() / 2);
        setScale(.05f);
        getColor().a = 0;
        setTouchable(Touchable.disabled);
        counted = true;
        passedHitLine = false;
    }

    public void setupNote(NoteImage lane) {
        this.lane = lane;
        this.color = lane.noteType;

        // Centres the note on the spawn point.
        setX(lane.spawnPoint.x - getWidth() / 2);
        setY(lane.spawnPoint.y - getHeight() / 2);

        float time = GameSettings.NOTE_TRAVEL_TIME;
        // Added as separate actions, so they run together. The fade finishes at half the travel
        // time, while the scale takes the whole trip.
        addAction(Actions.scaleTo(1.2f, 1.2f, time));
        addAction(Actions.fadeIn(time / 2));

        // Speed is chosen so the note reaches the hit line in exactly NOTE_TRAVEL_TIME seconds. For
        // example, spawn y 600, hit y 100 and a travel time of 2 give velocity.y = -250 per second.
        // NOTE_TRAVEL_TIME must be nonzero.
        velocity.x = (this.lane.hitPoint.x - this.lane.spawnPoint.x) / (GameSettings.NOTE_TRAVEL_TIME);
        velocity.y = (this.lane.hitPoint.y - this.lane.spawnPoint.y) / (GameSettings.NOTE_TRAVEL_TIME);
    }

    public final void setInfo(NoteInfo info) {
        this.info = info;
        // The star flag is taken from info, and finish uses it to choose the star pool.
        star = this.info.isStar();
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // The note is caught 40% of its height below the hit line. For example, hit y 100 and
        // height 80 trigger below y 68.
        if (getY() < this.lane.hitPoint.y - getHeight() * 0.4f && !missScheduled) {
            missScheduled = true;
            moving = false;

            final Note note = this;
            // The pop grows to 1.5 over 0.1 seconds and shrinks to 1 over 0.05 seconds, then runs
            // the miss handling.
            addAction(Actions.sequence(
                    Actions.scaleTo(1.5f, 1.5f, 0.1f),
                    Actions.scaleTo(1f, 1f, 0.05f),
                    Actions.run(new Runnable() {
                @Override
                public final void run() {
                    note.setTouchable(Touchable.disabled);
                    note.hittable = false;

                    // A hold note that is being held shows no label. It is still made unhittable.
                    if (note instanceof HoldNote) {
                        if (!((HoldNote) note).holding) {
                            if (note.isVisible()) {
                                final Label label = new Label("Miss!", GameAssets.labelStyleMedium);
                                label.setPosition(
                                        note.lane.hitPoint.x - label.getWidth() / 2,
                                        note.lane.hitPoint.y + note.getHeight() / 2);
                                // The label rises two label heights while fading over 1.5 seconds,
                                // then removes itself.
                                label.addAction(Actions.sequence(
                                        Actions.parallel(Actions.fadeOut(1.5f),
                                                Actions.moveTo(label.getX(), label.getY() + label.getHeight() * 2, 1.5f)),
                                        Actions.run(new Runnable() {
                                    @Override
                                    public final void run() {
                                        label.remove();
                                    }
                                })));
                                note.scene.stage.addActor(label);
                            }
                        }
                    } else {
                        if (note.isVisible()) {

                            final Label label = new Label("Miss!", GameAssets.labelStyleMedium);
                            label.setPosition(
                                    note.lane.hitPoint.x - label.getWidth() / 2,
                                    note.lane.hitPoint.y + note.getHeight() / 2);
                            label.addAction(Actions.sequence(
                                    Actions.parallel(Actions.fadeOut(1.5f),
                                            Actions.moveTo(label.getX(), label.getY() + label.getHeight() * 2, 1.5f)),
                                    Actions.run(new Runnable() {
                                @Override
                                public final void run() {
                                    label.remove();
                                }
                            })));
                            note.scene.stage.addActor(label);

                        }
                    }

                    // After the pop, the note keeps falling at the same velocity.
                    note.moving = true;
                }
            })));
        }

        if (moving) {
            setX(getX() + velocity.x * delta);
            setY(getY() + velocity.y * delta);
        }

        if (getY() + getHeight() / 2 <= this.lane.hitPoint.y) {
            if (!passedHitLine) {
                passedHitLine = true;
            }
        }

        // Only a note that is entirely below y 0 counts here. The counted and visible checks keep
        // a held, hidden HoldNote from being penalised.
        if (getY() + getHeight() < 0 && counted) {
            if (isVisible()) {
                finish(false);
            }
        }
    }

    @Override
    public void reset() {
        // Returns a pooled note to its starting state. lane, velocity and info stay as they were
        // until setupNote and setInfo run again.
        hittable = true;
        setVisible(true);
        setTouchable(Touchable.disabled);
        missScheduled = false;
        moving = true;
        setScale(.05f);
        getColor().a = 0;
        starModeLook = false;
        counted = true;
        passedHitLine = false;
        // Clearing the actions stops leftover scale, fade or pop sequences from running on the
        // next use.
        getActions().clear();
    }

    public final Circle getHitCircle() {
        // The circle sits 50 units above the centre, with its radius taken from
        // GameSettings.hitRadius. One Circle is reused on every call, so callers must not keep it.
        hitCircle.set(getX() + getWidth() / 2,
                getY() + getHeight() / 2 + 50,
                GameSettings.hitRadius);
        return hitCircle;
    }

    /**
     * true counts a hit. false resets the streak and costs 5 health except on desktop. Removal
     * from activeNotes compares by identity. The pool used differs from the colour name: a BLUE
     * note goes to the green-block pool. Notes with starModeLook set go to no pool here.
     */
    public void finish(boolean hit) {
        // The note leaves the stage before it is counted and pooled.
        remove();
        if (hit) {
            scene.chartManager.hitNotes++;
        } else {
            if (Gdx.app.getType() != Application.ApplicationType.Desktop) {
                scene.chartManager.health -= 5;
            }
            scene.chartManager.streak = 0;

        }
        scene.chartManager.activeNotes.removeValue(this, true);
        // Star notes go to the star pool whether or not starModeLook is set.
        if (star) {
            GamePools.freeStarBlock(this);
        } else {
            if (!starModeLook) {
                switch (color) {
                    case BLUE:
                        GamePools.freeGreenBlock(this);
                        break;
                    case GREEN:
                        GamePools.freeRedBlock(this);
                        break;
                    case RED:
                        GamePools.freeBlueBlock(this);
                        break;
                    case ORANGE:
                        GamePools.freeOrangeBlock(this);
                        break;
                }
            }
        }
    }
}

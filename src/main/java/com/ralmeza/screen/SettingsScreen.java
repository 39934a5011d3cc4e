/*
 * Settings screen, drawn over the main menu background, that sets music and sound volume with two
 * sliders and toggles vibration. Slider values run from 1 to 10 and become volumes when divided by
 * 10. The music volume is applied to the menu music as it changes, and the vibration choice is
 * also stored through a settings flag. Each frame, render scales the bar above each slider to
 * value divided by max before the stage acts and draws. Touch input goes to the stage, key,
 * mouse-move and scroll input is ignored, and the back button returns to the previous screen.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.ralmeza.GameApplication;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;
import com.ralmeza.ImageGroupActor;
import com.ralmeza.util.ScreenScale;

public final class SettingsScreen extends BaseScreen {

    private ImageGroupActor backdrop;
    private Image background;
    private Image panel;
    private Image musicBar;
    private Image sfxBar;
    private Slider musicSlider;
    private Slider sfxSlider;
    private CheckBox vibrateCheckBox;
    private ImageButton backButton;

    public SettingsScreen(GameApplication screenController, boolean showLoading) {

        // Always fades the stage in; platform.onSettingsOpened is then called before any actor is
        // built.
        super(screenController, true);

        this.screenController.platform.onSettingsOpened();

        backdrop = new ImageGroupActor();
        backdrop.addSprite(GameAssets.mainMenuBackground);
        stage.addActor(backdrop);

        // The stage draws actors in the order they are added, so this dark layer covers the
        // backdrop and every widget added later draws above it.
        background = new Image(GameAssets.blackFadeMenu);
        stage.addActor(background);

        panel = new Image(GameAssets.settingsPanel);
        panel.setPosition(GameSettings.DESIGN_WIDTH / 2 - GameAssets.settingsPanel.getWidth() / 2, GameSettings.DESIGN_HEIGHT / 2 - GameAssets.settingsPanel.getHeight() / 2);
        stage.addActor(panel);

        musicBar = new Image(GameAssets.sliderBar);
        // Each bar is centered horizontally on the backdrop. The music bar sits at 62% of the
        // backdrop height and the sfx bar at 45%, each lifted by 33 units converted through
        // ScreenScale.
        musicBar.setX(backdrop.getX() + backdrop.getWidth() / 2 - musicBar.getWidth() / 2);
        musicBar.setY(backdrop.getHeight() * 0.62f + ScreenScale.toScreenY(33));
        // The scaleX set in render shrinks this bar toward this origin, 20 converted units in from
        // its left edge; sfxBar keeps origin 0 and shrinks toward its left edge.
        musicBar.setOriginX(ScreenScale.toScreenX(20));
        stage.addActor(musicBar);

        sfxBar = new Image(GameAssets.sliderBar);
        sfxBar.setX(backdrop.getX() + backdrop.getWidth() / 2 - sfxBar.getWidth() / 2);
        sfxBar.setY(backdrop.getHeight() * 0.45f + ScreenScale.toScreenY(33));
        stage.addActor(sfxBar);

        // Range 1 to 10 in steps of 0.1, so volumes run from 0.1 to 1.0. A stored volume of 0.5
        // shows as 5, and a stored 0 is clamped to 1 and reads back as 0.1.
        musicSlider = new Slider(1, 10, 0.1f, false, new Slider.SliderStyle(new SpriteDrawable(GameAssets.sliderBack), new SpriteDrawable(GameAssets.sliderKnob)));
        musicSlider.setWidth(musicBar.getWidth());
        musicSlider.setX(musicBar.getX());
        musicSlider.setY(musicBar.getY() - ScreenScale.toScreenY(25));
        musicSlider.setValue(GameSettings.musicVolume * 10);
        // These listeners are added after the slider's own input listener, which its constructor
        // installs. By the time they run, the slider has already moved to the touch point, so
        // getValue returns the new value.
        musicSlider.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                GameSettings.musicVolume = musicSlider.getValue() / 10;
                GameAssets.menuMusic.setVolume(GameSettings.musicVolume);

                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {

                GameSettings.musicVolume = musicSlider.getValue() / 10;
                GameAssets.menuMusic.setVolume(GameSettings.musicVolume);

                super.touchDragged(event, x, y, pointer);
            }
        });
        stage.addActor(musicSlider);

        sfxSlider = new Slider(1, 10, 0.1f, false, new Slider.SliderStyle(new SpriteDrawable(GameAssets.sliderBack), new SpriteDrawable(GameAssets.sliderKnob)));
        sfxSlider.setWidth(sfxBar.getWidth());
        sfxSlider.setX(sfxBar.getX());
        sfxSlider.setY(sfxBar.getY() - ScreenScale.toScreenY(25));
        sfxSlider.setValue(GameSettings.soundVolume * 10);
        sfxSlider.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Sound volume is only stored in GameSettings; no playing sound is changed here.
                GameSettings.soundVolume = sfxSlider.getValue() / 10;

                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {

                GameSettings.soundVolume = sfxSlider.getValue() / 10;

                super.touchDragged(event, x, y, pointer);
            }
        });
        stage.addActor(sfxSlider);

        musicSlider.setValue(GameSettings.musicVolume * 10);
        sfxSlider.setValue(GameSettings.soundVolume * 10);

        // The unchecked drawable is the vibration-off sprite and the checked one is the
        // vibration-on sprite; the empty text leaves only the image.
        vibrateCheckBox = new CheckBox("", new CheckBox.CheckBoxStyle(new SpriteDrawable(GameAssets.vibrationOffButton), new SpriteDrawable(GameAssets.vibrationOnButton), GameAssets.font25, Color.BLACK));
        // Centered on the panel, at 13% of the panel's height above its bottom edge.
        vibrateCheckBox.setPosition(panel.getX() + panel.getWidth() / 2 - vibrateCheckBox.getWidth() / 2, panel.getY() + panel.getHeight() * 0.13f);
        vibrateCheckBox.setChecked(GameSettings.vibrateEnabled);
        vibrateCheckBox.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                // In clicked the CheckBox has already toggled through its own earlier listener, so
                // isChecked returns the new state.
                GameAssets.playSound(GameAssets.button2Sound);

                GameSettings.vibrateEnabled = vibrateCheckBox.isChecked();
                GameSettings.setSettingFlag(GameSettings.SettingFlag.VIBRATE, GameSettings.vibrateEnabled);

                super.clicked(event, x, y);
            }
        });
        stage.addActor(vibrateCheckBox);

        backButton = new ImageButton(new SpriteDrawable(GameAssets.backButton));
        // Centered on the panel's bottom edge, so half the button lies above that edge and half
        // below.
        backButton.setPosition(panel.getX() + panel.getWidth() / 2 - backButton.getWidth() / 2, panel.getY() - backButton.getHeight() / 2);
        backButton.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                GameAssets.playSound(GameAssets.button2Sound);

                screenController.goToPreviousScreen();

                super.clicked(event, x, y);
            }
        });
        stage.addActor(backButton);
    }

    /**
     * Returning false marks the key event as unhandled.
     */
    @Override
    public boolean keyDown(int keycode) {

        return false;
    }

    @Override
    public boolean keyTyped(char character) {

        return false;
    }

    @Override
    public boolean keyUp(int keycode) {

        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {

        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {

        return false;
    }

    /**
     * Forwarding touches to the stage is what lets the sliders, the checkbox and the back button
     * respond while this screen is the input processor.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        return stage.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {

        return stage.touchDragged(screenX, screenY, pointer);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {

        return stage.touchUp(screenX, screenY, pointer, button);
    }

    /**
     * Clears the screen, sets each bar's horizontal scale from its slider, then acts and draws.
     * With a max of 10, a value of 5 gives scaleX 0.5 and the minimum of 1 gives 0.1.
     */
    @Override
    public void render() {

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        float delta = Gdx.graphics.getDeltaTime();

        musicBar.setScaleX(musicSlider.getValue() / musicSlider.getMaxValue());
        sfxBar.setScaleX(sfxSlider.getValue() / sfxSlider.getMaxValue());

        stage.act(delta);
        stage.draw();
    }
}

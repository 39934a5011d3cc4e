/*
 * Builds the style selection menu on the stage and routes only touch input to it. The constructor
 * adds actors in draw order, back to front: backdrop, dark fade, score box and label, panel,
 * title, back and device buttons, then a scrolling list with one button per saved style. Most
 * buttons play a click sound before acting, while style buttons just store their index and
 * advance. render clears the screen, advances the stage by the frame time and draws it.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.ralmeza.GameApplication;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;
import com.ralmeza.ImageGroupActor;
import com.ralmeza.savedata.MusicInfoSaveData;
import com.ralmeza.savedata.StyleInfoSaveData;
import com.ralmeza.util.ScreenScale;
import com.ralmeza.util.ShadowLabel;

import java.util.ArrayList;

/**
 * Lists every saved style as a button. Picking one stores its list index in
 * GameSettings.styleIndex and moves on to the next screen.
 */
public final class StyleSelectionScreen extends BaseScreen {
	
	private ImageGroupActor backdrop;
	
	// Styles panel
	private Image panel;
	private ShadowLabel titleLabel;

	private Image background;
	private Image scoreBox;
	private Label scoreLabel;
	private ImageButton backButton;
	private ImageButton deviceButton;
	private ScrollPane styleScroll;
	private ArrayList<LabeledButton> styleItems;
	
	public StyleSelectionScreen(GameApplication controller, boolean showTutorialDialog) {
		super(controller, true);
		screenController.platform.trackScreen("StyleSelection", false);
		
		backdrop = new ImageGroupActor();
		backdrop.addSprite(GameAssets.mainMenuBackground);
		stage.addActor(backdrop);
		
		background = new Image(GameAssets.blackFadeMenu);
		stage.addActor(background);
		
		// Final local so the anonymous click listeners below can call back into this screen.
		final StyleSelectionScreen screen = this;

	    scoreBox = new Image(GameAssets.scoreBox);
	    // Pins the box to the top-right corner, inset by 5% of its width and 10% of its height.
	    scoreBox.setPosition(GameSettings.DESIGN_WIDTH - (scoreBox.getWidth()*1.05f), GameSettings.DESIGN_HEIGHT - (scoreBox.getHeight()*1.10f));
	    
	    // The run of spaces gives the label its width before the real score text is set, so centre
	    // alignment has room to work.
	    scoreLabel = new Label("                ", GameAssets.labelStyleSmall);
		scoreLabel.setAlignment(Align.center);
		scoreLabel.setText(String.valueOf(GameSettings.getTotalScore()));
		// The label starts a quarter of the box's width in and is centred vertically on the box.
		scoreLabel.setPosition((scoreBox.getX() + (scoreBox.getWidth()*0.25f)),scoreBox.getY()+(scoreBox.getHeight()/2.0f)-scoreLabel.getHeight()/2.0f);
		
		// Both the box and its label open the score popup, so a tap on the text works as well as
		// on the box.
		scoreBox.addListener(new ClickListener() { public void clicked(InputEvent event, float x, float y) { GameAssets.playSound(GameAssets.button2Sound); screen.showSubmitScorePopup(); super.clicked(event, x, y); }});
	    scoreLabel.addListener(new ClickListener() { public void clicked(InputEvent event, float x, float y) { GameAssets.playSound(GameAssets.button2Sound); screen.showSubmitScorePopup(); super.clicked(event, x, y); }});
	    
	    stage.addActor(scoreBox);
		stage.addActor(scoreLabel);
		
		// This overwrites the global device song folder each time the screen is built.
		GameSettings.deviceSongPath = "C:/Users/someone/Desktop/looper";
		panel = new Image(GameAssets.stylesPanel);
		panel.setX(GameSettings.DESIGN_WIDTH/2-panel.getWidth()/2);
		panel.setY(GameSettings.DESIGN_HEIGHT/2-panel.getHeight()/2);
		stage.addActor(panel);
		
	    titleLabel = new ShadowLabel("                                                           ", GameAssets.labelStyleMedium, ShadowLabel.shadowOffsetY);
		titleLabel.setAlignment(Align.center);
		titleLabel.setText("Style Selection");
		titleLabel.setFontScale(1.1f);
		// Puts the title 200 scaled units below the panel's top edge.
		titleLabel.setY(panel.getY()+ panel.getHeight() -ScreenScale.toScreenY(200));
		titleLabel.addShadowToStage(stage, ShadowLabel.shadowAlpha);
		stage.addActor(titleLabel);
		
		backButton = new ImageButton(new SpriteDrawable(GameAssets.backButton));
		// Centred horizontally and straddling the panel's bottom edge, half above and half below.
		backButton.setPosition(GameSettings.DESIGN_WIDTH/2-backButton.getWidth()/2, panel.getY() - (backButton.getHeight()/2));
		backButton.addListener(new ClickListener() { public void clicked(InputEvent event, float x, float y) { 
			GameAssets.playSound(GameAssets.button2Sound);
			screen.screenController.goToPreviousScreen();	
			super.clicked(event, x, y); }});
		stage.addActor(backButton);
		
		deviceButton = new ImageButton(new SpriteDrawable(GameAssets.selectSongButton), new SpriteDrawable(GameAssets.selectSongButtonPressed));
		deviceButton.setPosition(GameSettings.DESIGN_WIDTH/2-deviceButton.getWidth()/2, panel.getY() + (panel.getHeight()*0.15f));
		deviceButton.addListener(new ClickListener() { public void clicked(InputEvent event, float x, float y) {
			GameAssets.playSound(GameAssets.button2Sound); 
			screen.screenController.transitionTo(GameApplication.Screen.DEVICESONGSELECT); super.clicked(event, x, y); }});
		stage.addActor(deviceButton);
		
		ArrayList<LabeledButton> items = new ArrayList<LabeledButton>();
		
		// Java needs a final copy of i for the listener, so each button keeps its own list
		// position.
		for(int i = 0; i < MusicInfoSaveData.instance.getListStyles().size; i++) {
			final StyleInfoSaveData data = MusicInfoSaveData.instance.getListStyles().get(i);
			final int index =i;
			LabeledButton style = new LabeledButton(data.getName());
			style.addListener(new ClickListener() { public void clicked(InputEvent event, float x, float y) {
				// The choice is stored as a position in the saved style list, not as the style
				// itself.
				GameSettings.styleIndex = index;
				screen.screenController.goToNextScreen(); super.clicked(event, x, y); }});
			items.add(style);
		}
		
		styleItems = items;
		
		styleScroll = createStyleScroll(styleItems);
		stage.addActor(styleScroll);
		// The update popup appears only when rating is enabled and the track list update flag is
		// set.
		if(GameSettings.ratingEnabled && GameSettings.getSettingFlag(GameSettings.SettingFlag.UPDATE_TRACK_LIST)) {
			showUpdatePopup();
		}
	}
	
	/**
	 * Builds a one-column scrolling list over the panel, half the panel's height tall. Its width
	 * is 1.35 times the first item's width, or 0 for an empty list.
	 */
	private ScrollPane createStyleScroll (ArrayList<LabeledButton> styleItems) {
		final Table table = new Table();
		final ScrollPane scrollPane = new ScrollPane(table);
		// For example, items 200 units wide give a 270-unit list; the list shares the panel's left
		// edge.
		scrollPane.setWidth(styleItems.isEmpty() ? 0 : styleItems.get(0).getWidth()*1.35f);
		scrollPane.setHeight(panel.getHeight()/2.0f);
		scrollPane.setX(panel.getX());
		scrollPane.setY(panel.getY()+ScreenScale.toScreenY(455f));
		for (int i = 0; i < styleItems.size(); i++) {
			LabeledButton item = styleItems.get(i);
			// Defaults apply to cells added after the call, so each row gets 50 scaled units of
			// space below it.
			table.defaults().spaceBottom(ScreenScale.toScreenY(50));
			table.add(item);
			table.row();
		}
		return scrollPane;
	}
	
	/**
	 * Returning false reports the event as unhandled and does not forward it to the stage.
	 */
	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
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
	 * Touch events go to the stage, and its return value tells the caller whether an actor handled
	 * them.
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

	
	@Override
	public void render() {
		// Clearing, then advancing actions by the frame's delta, then drawing means each frame
		// shows the state after this frame's update.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Update engine
		float dt = Gdx.graphics.getDeltaTime();
		stage.act(dt);
		
		// Draw
		stage.draw();
	}

}

/*
 * Shows three help pages one at a time, above a logo image. The constructor builds the pages in
 * order and stages only the first, and each touch-up swaps the current page for the next. A
 * touch-up on the last page asks the screen controller to move on instead.
 */
package com.ralmeza.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.ralmeza.GameApplication;
import com.ralmeza.GameAssets;
import com.ralmeza.GameSettings;
import com.ralmeza.util.ScreenScale;

public final class TutorialScreen extends BaseScreen {
    private Array<Image> pages;
    private int pageIndex;
    private Image logo;
    /**
     * Reused as a scratch reference while building the pages; afterwards it holds the third page.
     */
    private Image currentImage;

    public TutorialScreen(final GameApplication gameApplication,
                          boolean tutorial) {
    	super(gameApplication, true, true);
        logo = new Image(GameAssets.helpBackButton);
        stage.addActor(logo);
        
        pages = new Array<Image>();

        currentImage = new Image(GameAssets.help1);
        // Y positions are fractions of the design height; the third page's X is scaled from 70.
        currentImage.setPosition (0, -GameSettings.DESIGN_HEIGHT * 0.001f);
        pages.add (currentImage);

        currentImage = new Image(GameAssets.help2);
        currentImage.setPosition (0, GameSettings.DESIGN_HEIGHT * 0.696f);
        pages.add (currentImage);

        currentImage = new Image(GameAssets.help3);
        currentImage.setPosition (ScreenScale.toScreenX(70), GameSettings.DESIGN_HEIGHT * 0.38f);
        pages.add (currentImage);

        stage.addActor (pages.get(0));
    }
    
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        return stage.touchDown(x, y, pointer, button);
    }

    @Override
    public boolean touchUp(int x, int y, int ptr, int button) {
    	// With three pages, the first tap goes from index 0 to 1, the second from 1 to 2, and the
    	// third calls goToNextScreen.
    	if (pageIndex < pages.size - 1) {
            pages.get(pageIndex).remove();
            pageIndex++;
            if (pageIndex < pages.size) {
            	stage.addActor (pages.get(pageIndex));
            }
    	} else {
        	screenController.goToNextScreen();
    	}
        
        // The stage still gets the touch-up after the page change or screen switch.
        return stage.touchUp(x, y, ptr, button);
    }

    @Override
    public void render() {
        GL20 gl = Gdx.gl;
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Resets the viewport to the full backbuffer every frame before the stage draws.
        gl.glViewport(0, 0, Gdx.graphics.getWidth(),
                Gdx.graphics.getHeight());
        float delta = Gdx.graphics.getDeltaTime();

        stage.act(delta);
        stage.draw();
    }
    @Override
    public boolean keyDown(int arg0) {
        return false;
    }

    @Override
    public boolean keyTyped(char arg0) {
        return false;
    }

    @Override
    public boolean keyUp(int arg0) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return stage.touchDragged(x, y, pointer);
    }

    @Override
    public boolean mouseMoved(int arg0, int arg1) {
        return false;
    }
}

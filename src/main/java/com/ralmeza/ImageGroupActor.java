/*
 * Groups several Image objects so they move, rotate, scale horizontally and draw as one actor. The
 * images are not scene2d children: the actor keeps them in a list and draws each after itself, and
 * the position setters shift each image by the actor's own offset, keeping their layout relative
 * to it. addSprite wraps a sprite in an Image, places it in a grid of cells the size of the first
 * image and grows the actor to cover the grid.
 */
package com.ralmeza;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

public class ImageGroupActor extends Actor {

    /**
     * Images added to this list directly get no grid position and no size update.
     */
    public Array<Image> images = new Array<Image>();
    public ImageGroupActor() {
        super();
        setPosition(0,0);
    }

    /**
     * Each image turns about its own origin, so the grid does not rotate as a block.
     */
    @Override
    public void setRotation(float degrees) {
        super.setRotation(degrees);
        for (Image img: images) {
            img.setRotation(degrees);
        }
    }

    /**
     * Only the X scale is passed on; setScaleY and setScale are not overridden, so they change the
     * actor alone.
     */
    @Override
    public void setScaleX(float scaleX) {
        super.setScaleX(scaleX);
        for (Image img: images) {
            img.setScaleX(scaleX);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Images draw after the actor, in list order, so later images cover earlier ones.
        super.draw(batch, parentAlpha);
        for (Image img: images) {
            img.draw(batch, parentAlpha);
        }
    }

    @Override
    public void setPosition(float x, float y){
        // Moves the images by the change, before super.setPosition updates getX() and getY().
        for(Image img: images){
            // If the actor moves from (10, 5) to (30, 5), each image shifts by (20, 0).
            img.setPosition(img.getX() + x - getX(), img.getY() + y - getY());
        }

        super.setPosition(x, y);
    }

    @Override
    public void setY(float y) {
        // Same offset rule as setPosition, on one axis.
        for(Image img: images){
            img.setY(img.getY() + y -  getY());
        }
        super.setY(y);
    }

    @Override
    public void setX(float x) {
        for(Image img: images){
            img.setX(img.getX() + x - getX());
        }
        super.setX(x);
    }

    // Lays out up to six sprites in a two-column grid, growing upwards.
    public final void addSprite(Sprite s){
        Image img = new Image(s);
        images.add(img);

        // Cell size comes from the first image: with 64x64 sprites the second goes to (64, 0), the
        // fourth to (64, 64), the fifth to (0, 128), and the actor grows to 128x192. From the
        // seventh image on no case matches, so the image keeps its default position and the size
        // stays the same.
        switch(images.size){
            case 1:
                img.setPosition(0,0);
                setSize(images.get(0).getWidth(), images.get(0).getHeight());
                break;
            case 2:
                img.setPosition(images.get(0).getWidth(), 0);
                setSize(images.get(0).getWidth() * 2, images.get(0).getHeight());
                break;
            case 3:
                img.setPosition(0, images.get(0).getHeight());
                setSize(images.get(0).getWidth() * 2f, images.get(0).getHeight() * 2f);
                break;
            case 4:
                img.setPosition(images.get(0).getWidth(), images.get(0).getHeight());
                setSize(images.get(0).getWidth() * 2f, images.get(0).getHeight() * 2f);
                break;
            case 5:
                img.setPosition(0,(images.get(0).getHeight()) + images.get(3).getHeight());
                setSize(images.get(0).getWidth() * 2, images.get(0).getHeight() * 3f);
                break;
            case 6:
                img.setPosition((images.get(0).getWidth()),(images.get(0).getHeight())
                        + images.get(3).getHeight());
                setSize(images.get(0).getWidth() * 2, images.get(0).getHeight() * 3f);
                break;
        }
    }
}

package com.ralmeza.game.pool;

import com.ralmeza.GameAssets;
import com.ralmeza.game.FallingNote;
import com.ralmeza.game.HoldNote;
import com.ralmeza.game.Ball;
import com.ralmeza.game.BlueBall;
import com.ralmeza.game.GreenBall;
import com.ralmeza.game.SpecialBall;
import com.ralmeza.game.RedBall;
import com.ralmeza.game.Note;
import com.ralmeza.screen.GameScreen;

/**
 * This class initializes all pools needed in the game.
 * Pools should be reset with resetPools when a new game session starts.
 */
public final class GamePools
{
  /**
   * Every pool starts with a null game. resetPools must run before the first obtain, since the
   * factories pass game on and most of them read game.starMode.
   */
  public static BasePool<Note> starBlockPool = new BasePool<Note>(null)
  {
    @Override
    protected final Note newObject()
    {
      return new Note(GameAssets.starNote, game);
    }
  };

  public static BasePool<Note> blueBlockPool = new BasePool<Note>(null)
  {
    @Override
    protected final Note newObject()
    {
      // The star mode check runs only when a new object is built, not on obtain, so pooled objects
      // keep the look chosen at creation until resetPools clears them.
      if (!game.starMode)
      {
        return new Note(GameAssets.blueNoteFirst, game);
      }
      else
      {
        // In star mode every colored pool yields the same star asset, told apart only by which
        // pool it came from.
        Note note = new Note(GameAssets.starNote, game);
        note.starModeLook = true;
        return note;
      }
    }
  };

  public static BasePool<Note> greenBlockPool = new BasePool<Note>(null)
  {
    @Override
    protected final Note newObject()
    {
      if (!game.starMode)
      {
        return new Note(GameAssets.greenNoteFirst, game);
      }
      else
      {
        Note note = new Note(GameAssets.starNote, game);
        note.starModeLook = true;
        return note;
      }
    }
  };

  public static BasePool<Note> redBlockPool = new BasePool<Note>(null)
  {
    @Override
    protected final Note newObject()
    {
      if (!game.starMode)
      {
        return new Note(GameAssets.redNoteFirst, game);
      }
      else
      {
        Note note = new Note(GameAssets.starNote, game);
        note.starModeLook = true;
        return note;
      }
    }
  };

  private static BasePool<Note> orangeBlockPool = new BasePool<Note>(null)
  {
    @Override
    protected final Note newObject()
    {
      if (!game.starMode)
      {
        return new Note(GameAssets.orangeNote, game);
      }
      else
      {
        Note note = new Note(GameAssets.starNote, game);
        note.starModeLook = true;
        return note;
      }
    }
  };

  /**
   * Unlike the other hold pools, this one has no star mode branch and always builds the star asset.
   */
  private static BasePool<HoldNote> starHoldPool = new BasePool<HoldNote>(null)
  {
    @Override
    protected final HoldNote newObject()
    {
      return new HoldNote(GameAssets.starNote, game);
    }
  };

  public static BasePool<HoldNote> greenHoldPool = new BasePool<HoldNote>(null)
  {
    @Override
    protected final HoldNote newObject()
    {
      if (!game.starMode)
      {
        return new HoldNote(GameAssets.greenNoteSecond, game);
      }
      else
      {
        HoldNote hold = new HoldNote(GameAssets.starNote, game);
        hold.starModeLook = true;
        return hold;
      }
    }
  };

  public static BasePool<HoldNote> redHoldPool = new BasePool<HoldNote>(null)
  {
    @Override
    protected final HoldNote newObject()
    {
      if (!game.starMode)
      {
        return new HoldNote(GameAssets.redNoteSecond, game);
      }
      else
      {
        HoldNote hold = new HoldNote(GameAssets.starNote, game);
        hold.starModeLook = true;
        return hold;
      }
    }
  };

  public static BasePool<HoldNote> blueHoldPool = new BasePool<HoldNote>(null)
  {
    @Override
    protected final HoldNote newObject()
    {
      if (!game.starMode)
      {
        return new HoldNote(GameAssets.blueNoteSecond, game);
      }
      else
      {
        HoldNote hold = new HoldNote(GameAssets.starNote, game);
        hold.starModeLook = true;
        return hold;
      }
    }
  };

  private static BasePool<FallingNote> fallingNotePool = new BasePool<FallingNote>(null)
  {
    @Override
    protected final FallingNote newObject()
    {
      return new FallingNote(game);
    }
  };

  public static BasePool<Ball> redBallPool = new BasePool<Ball>(null)
  {
    @Override
    protected final Ball newObject()
    {
      return new RedBall(game);
    }
  };

  public static BasePool<Ball> blueBallPool = new BasePool<Ball>(null)
  {
    @Override
    protected final Ball newObject()
    {
      return new BlueBall(game);
    }
  };

  public static BasePool<Ball> specialBallPool = new BasePool<Ball>(null)
  {
    @Override
    protected final Ball newObject()
    {
      // The special flag is set only when the ball is built and nothing in this class clears it,
      // so reused special balls keep it.
      SpecialBall ball = new SpecialBall(game);
      ball.special = true;
      return ball;
    }
  };

  public static BasePool<Ball> greenBallPool = new BasePool<Ball>(null)
  {
    @Override
    protected final Ball newObject()
    {
      return new GreenBall(game);
    }
  };

  /**
   * Clearing drops only idle pooled objects, so the next obtain builds fresh ones bound to the new
   * screen and its star mode. Objects still handed out keep the old screen.
   */
  public static void resetPools(GameScreen game)
  {
    // Any new pool must be added to both lists; one left out keeps its old or null screen.
    starBlockPool.clear();
    blueBlockPool.clear();
    greenBlockPool.clear();
    redBlockPool.clear();
    orangeBlockPool.clear();
    starHoldPool.clear();
    redHoldPool.clear();
    blueHoldPool.clear();
    greenHoldPool.clear();
    orangeHoldPool.clear();
    fallingNotePool.clear();
    redBallPool.clear();
    blueBallPool.clear();
    greenBallPool.clear();
    specialBallPool.clear();

    starBlockPool.game = game;
    blueBlockPool.game = game;
    greenBlockPool.game = game;
    redBlockPool.game = game;
    orangeBlockPool.game = game;
    starHoldPool.game = game;
    redHoldPool.game = game;
    blueHoldPool.game = game;
    greenHoldPool.game = game;
    orangeHoldPool.game = game;
    fallingNotePool.game = game;
    redBallPool.game = game;
    blueBallPool.game = game;
    greenBallPool.game = game;
    specialBallPool.game = game;
  }

  /**
   * Declared after resetPools but initialized with the other static fields before any static
   * method can run, so the reference above is valid.
   */
  private static BasePool<HoldNote> orangeHoldPool = new BasePool<HoldNote>(null)
  {
    @Override
    protected final HoldNote newObject()
    {
      if (!game.starMode)
      {
        return new HoldNote(GameAssets.orangeNote, game);
      }
      else
      {
        HoldNote hold = new HoldNote(GameAssets.starNote, game);
        hold.starModeLook = true;
        return hold;
      }
    }
  };

  /**
   * The returned object may be a reused one; callers must reinitialize it before use.
   */
  public static Note obtainStarBlock()
  {
    return starBlockPool.obtain();
  }

  /**
   * Pass only objects obtained from this same pool; freeing one into another pool mixes their
   * assets.
   */
  public static void freeStarBlock(Note note)
  {
    starBlockPool.free(note);
  }

  public static Note obtainBlueBlock()
  {
    return blueBlockPool.obtain();
  }

  public static void freeBlueBlock(Note note)
  {
    blueBlockPool.free(note);
  }

  public static Note obtainGreenBlock()
  {
    return greenBlockPool.obtain();
  }

  public static void freeGreenBlock(Note note)
  {
    greenBlockPool.free(note);
  }

  public static Note obtainRedBlock()
  {
    return redBlockPool.obtain();
  }

  public static void freeRedBlock(Note note)
  {
    redBlockPool.free(note);
  }

  public static Note obtainOrangeBlock()
  {
    return orangeBlockPool.obtain();
  }

  public static void freeOrangeBlock(Note note)
  {
    orangeBlockPool.free(note);
  }

  public static HoldNote obtainStarHold()
  {
    return starHoldPool.obtain();
  }

  public static void freeStarHold(HoldNote note)
  {
    starHoldPool.free(note);
  }

  public static HoldNote obtainRedHold()
  {
    return redHoldPool.obtain();
  }

  public static void freeRedHold(HoldNote note)
  {
    redHoldPool.free(note);
  }

  public static HoldNote obtainBlueHold()
  {
    return blueHoldPool.obtain();
  }

  public static void freeBlueHold(HoldNote note)
  {
    blueHoldPool.free(note);
  }

  public static HoldNote obtainGreenHold()
  {
    return greenHoldPool.obtain();
  }

  public static void freeGreenHold(HoldNote note)
  {
    greenHoldPool.free(note);
  }

  public static HoldNote obtainOrangeHold()
  {
    return orangeHoldPool.obtain();
  }

  public static void freeOrangeHold(HoldNote note)
  {
    orangeHoldPool.free(note);
  }

  public static void freeFallingNote(FallingNote note)
  {
    fallingNotePool.free(note);
  }

  public static void freeRedBall(Ball ball)
  {
    redBallPool.free(ball);
  }

  public static void freeBlueBall(Ball ball)
  {
    blueBallPool.free(ball);
  }

  public static void freeSpecialBall(Ball ball)
  {
    specialBallPool.free(ball);
  }

  public static void freeGreenBall(Ball ball)
  {
    greenBallPool.free(ball);
  }
}

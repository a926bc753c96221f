package com.zenvevel.common.entity;

/**
 * `ViewerOptions` specifies [ModelView] rendering options
 */
public final class ViewerOptions
{
  /**
   * Enables or disables rotation via mouse/touch interactions. Defaults to `true`.
   */
  private final boolean enableRotate;
  /**
   * Enables or disables reset. Defaults to `false`.
   */
  private final boolean enableReset;
  /**
   * Camera speed. Defaults to `2`.
   */
  private final float speed;
  /**
   * Zoom tier level. Defaults to `1`.
   */
  private final int tier;
  /**
   * Zoom value. Defaults to `10`.
   */
  private final float zoom;
  /**
   * Enables or disables AR capability for the viewer.
   */
  private final boolean enableAr;
  /**
   * Enables or disables zooming by the viewer.
   */
  private final boolean enableZoom;
  /**
   * Enables or disables autospin capability of the viewer.
   */
  private final boolean enableAutoSpin;
  /**
   * Shows or hides the help button.
   */
  private final boolean enableHint;
  /**
   * Enables or disables fullscreen mode.
   */
  private final boolean enableFullscreen;
  /**
   * Enables or disables sound on scene.
   */
  private final boolean enableSound;
  /**
   * Number of frames in the model view. Defaults to `1`.
   */
  private final int frameCount;
  /**
   * Enables or disables panning by the viewer. Defaults to `true`.
   */
  private final boolean enablePan;
  /**
   * Playback scene cyclically.
   */
  private final boolean enableLoop;
  /**
   * Allows automatically playback scene.
   */
  private final boolean enableAutoplay;
  
  /**
   * Arguments come in this order: enableAr, enableZoom, enablePan, enableRotate, enableReset,
   * zoom, speed, tier, enableFullscreen, enableHint, enableSound, enableAutoSpin, frameCount,
   * enableAutoplay, enableLoop, and finally the default mask. The two floats are zoom then speed,
   * so swapping them still compiles.
   */
  public ViewerOptions(boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, boolean paramBoolean4, boolean paramBoolean5, float paramFloat1, float paramFloat2, int paramInt1, boolean paramBoolean6, boolean paramBoolean7, boolean paramBoolean8, boolean paramBoolean9, int paramInt2, boolean paramBoolean10, boolean paramBoolean11, int paramInt3)
  {
    // each set bit of paramInt3 replaces the matching argument with its default value
    if ((paramInt3 & 0x1) != 0) {
      // Bit 0x1 is the first argument and each later argument takes the next power of two, up to
      // 0x4000 for enableLoop. For example, a mask of 0x60 gives zoom 10 and speed 2 whatever was
      // passed, and 0x7FFF gives all defaults.
      paramBoolean1 = false;
    }
    if ((paramInt3 & 0x2) != 0) {
      paramBoolean2 = true;
    }
    if ((paramInt3 & 0x4) != 0) {
      paramBoolean3 = true;
    }
    if ((paramInt3 & 0x8) != 0) {
      paramBoolean4 = true;
    }
    if ((paramInt3 & 0x10) != 0) {
      paramBoolean5 = false;
    }
    if ((paramInt3 & 0x20) != 0) {
      paramFloat1 = 10.0F;
    }
    if ((paramInt3 & 0x40) != 0) {
      paramFloat2 = 2.0F;
    }
    if ((paramInt3 & 0x80) != 0) {
      paramInt1 = 1;
    }
    if ((paramInt3 & 0x100) != 0) {
      paramBoolean6 = true;
    }
    if ((paramInt3 & 0x200) != 0) {
      paramBoolean7 = true;
    }
    if ((paramInt3 & 0x400) != 0) {
      paramBoolean8 = false;
    }
    if ((paramInt3 & 0x800) != 0) {
      paramBoolean9 = true;
    }
    if ((paramInt3 & 0x1000) != 0) {
      paramInt2 = 1;
    }
    if ((paramInt3 & 0x2000) != 0) {
      paramBoolean10 = false;
    }
    if ((paramInt3 & 0x4000) != 0) {
      paramBoolean11 = false;
    }
    // Defaults not stated on the fields: enableAr false, enableZoom true, enableFullscreen true,
    // enableHint true, enableSound false, enableAutoSpin true, enableAutoplay false, enableLoop
    // false. Values are stored without range checks, so zero or negative tier, frameCount, zoom or
    // speed pass through.
    this.enableAr = paramBoolean1;
    this.enableZoom = paramBoolean2;
    this.enablePan = paramBoolean3;
    this.enableRotate = paramBoolean4;
    this.enableReset = paramBoolean5;
    this.zoom = paramFloat1;
    this.speed = paramFloat2;
    this.tier = paramInt1;
    this.enableFullscreen = paramBoolean6;
    this.enableHint = paramBoolean7;
    this.enableSound = paramBoolean8;
    this.enableAutoSpin = paramBoolean9;
    this.frameCount = paramInt2;
    this.enableAutoplay = paramBoolean10;
    this.enableLoop = paramBoolean11;
  }
  
  public final boolean getEnableRotate()
  {
    return this.enableRotate;
  }
  
  public final boolean getEnableReset()
  {
    return this.enableReset;
  }
  
  public final float getSpeed()
  {
    return this.speed;
  }
  
  public final int getTier()
  {
    return this.tier;
  }
  
  public final float getZoom()
  {
    return this.zoom;
  }
  
  public final boolean getEnableAr()
  {
    return this.enableAr;
  }
  
  public final boolean getEnableZoom()
  {
    return this.enableZoom;
  }
  
  public final boolean getEnableAutoSpin()
  {
    return this.enableAutoSpin;
  }
  
  public final boolean getEnableHint()
  {
    return this.enableHint;
  }
  
  public final boolean getEnableFullscreen()
  {
    return this.enableFullscreen;
  }
  
  public final boolean getEnableSound()
  {
    return this.enableSound;
  }
  
  public final boolean getEnableAutoplay()
  {
    return this.enableAutoplay;
  }
  
  public final boolean getEnablePan()
  {
    return this.enablePan;
  }
  
  public final int getFrameCount()
  {
    return this.frameCount;
  }
  
  public final boolean getEnableLoop()
  {
    return this.enableLoop;
  }
}

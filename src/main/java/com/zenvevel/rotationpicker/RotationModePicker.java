/*
 * Vertical panel with a back bar above a list of the three playback modes, used to change the
 * rotation mode held in a ModelProcessingInfo. populateRotationModes must run before a mode can be
 * picked, since it builds the adapter and records the info that ModeSelectedCallback updates.
 * Picking a mode and pressing back both end in onBackPressed, which does nothing until
 * setOnBackPressed replaces the default.
 */
package com.zenvevel.rotationpicker;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import com.zenvevel.settingslist.RotationModeAdapter;
import com.zenvevel.settingslist.RotationModeViewItem;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;
import com.zenvevel.threedshot.ui.modelprocessing.PlaybackMode;

import java.util.ArrayList;

public final class RotationModePicker extends LinearLayout {
  private final BackBarView backBar;
  private ModelProcessingInfo modelInfo;
  private kotlin.jvm.functions.Function0<Unit> onBackPressed = EmptyCallback.INSTANCE;
  private final RecyclerView recyclerView;

  public RotationModePicker(Context context) {
    super(context);
    RecyclerView list = new RecyclerView(context, null);
    // 2 is View.OVER_SCROLL_NEVER; the 1 given to the layout manager means vertical, and false
    // means not reversed.
    list.setOverScrollMode(2);
    list.setVerticalScrollBarEnabled(false);
    list.setHorizontalScrollBarEnabled(false);
    list.setLayoutManager(new LinearLayoutManager(context, 1, false));
    this.recyclerView = list;
    this.backBar = new BackBarView(context, new InvokeBackCallback(this));
    // Orientation 1 is vertical, and the back bar is added before the list so it sits on top.
    this.setOrientation(1);
    this.addView(this.backBar);
    this.addView(this.recyclerView);
  }

  public static final ModelProcessingInfo access$getModelInfo$p(RotationModePicker $this) {
    return $this.modelInfo;
  }

  public final kotlin.jvm.functions.Function0<Unit> getOnBackPressed() {
    return this.onBackPressed;
  }

  public final void populateRotationModes(ModelProcessingInfo info) {
    this.modelInfo = info;
    // info must not be null, as getRotationMode is called on it at once.
    PlaybackMode currentMode = info.getRotationMode();
    ArrayList<RotationModeViewItem> items = new ArrayList<>();
    PlaybackMode loop = PlaybackMode.LOOP;
    // Items keep the fixed order loop, do-not-loop, boomerang, each flagged by equality with the
    // current mode, so at most one is marked.
    items.add(new RotationModeViewItem(loop.getTitleRes(), R.string.threedshot_elementtitles_loop_explanation, currentMode == loop, loop));
    PlaybackMode doNotLoop = PlaybackMode.DO_NOT_LOOP;
    items.add(new RotationModeViewItem(doNotLoop.getTitleRes(), R.string.threedshot_elementtitles_once_explanation, currentMode == doNotLoop, doNotLoop));
    PlaybackMode boomerang = PlaybackMode.BOOMERANG;
    items.add(new RotationModeViewItem(boomerang.getTitleRes(), R.string.threedshot_elementtitles_boomerang_explanation, currentMode == boomerang, boomerang));
    // Each call sets a new adapter, replacing the previous list and its selection callback.
    RotationModeAdapter adapter = new RotationModeAdapter(items);
    adapter.setOnRotationModeSelected(new ModeSelectedCallback(this));
    this.recyclerView.setAdapter(adapter);
  }

  public final void setOnBackPressed(kotlin.jvm.functions.Function0<Unit> value) {
    this.onBackPressed = value;
  }
}

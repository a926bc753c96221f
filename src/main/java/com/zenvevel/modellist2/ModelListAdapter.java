/*
 * Shows model items in a RecyclerView, choosing one of four item layouts by size and filling each
 * row's preview and badge. It starts with an empty list and leans on BaseModelListAdapter for the
 * items and the shared binding. Every row is created with its menu button and selection icon made
 * invisible.
 */
package com.zenvevel.modellist2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvevel.extensions.ViewExtensionsKt;
import kotlin.collections.EmptyList;
import com.zenvevel.modelitems.ItemSize;
import com.zenvevel.modelitems.ModelWithViewType;
import com.zenvevel.modellist3.BaseModelListAdapter;
import com.zenvevel.modellist3.BaseModelViewHolder;
import com.zenvevel.threedshot.R;

public final class ModelListAdapter extends BaseModelListAdapter {
  public ModelListAdapter() {
    super(EmptyList.INSTANCE);
  }

  @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      BaseModelViewHolder modelHolder = (ModelViewHolder)holder;
      // The base binding runs first, so the preview and badge settings below are applied on top of
      // whatever it sets.
      this.bindHolder(modelHolder, position);
      ModelWithViewType item = (ModelWithViewType)this.getItems().get(position);
      modelHolder.getPreview().setBgColor(item.getPreviewBgColor());
      modelHolder.getPreview().setPreviewUrl(item.getPreviewUrl());
      // The badge is set in both branches on every bind, because a recycled holder keeps the state
      // of the item it showed before.
      if(item.getModel().hasBadge()) {
        ViewExtensionsKt.makeVisible(modelHolder.getBadge());
      }
      else {
        ViewExtensionsKt.makeGone(modelHolder.getBadge());
      }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      int layout;
      // Maps each ItemSize index to its layout; any other viewType throws
      // IllegalArgumentException.
      if(viewType == ItemSize.INDEX_FOR_SMALL_ITEM.getIndex()) {
        layout = R.layout.item_model_small;
      }
      else {
        if(viewType == ItemSize.INDEX_FOR_MEDIUM_ITEM.getIndex()) {
          layout = R.layout.item_model_medium;
        }
        else if(viewType == ItemSize.INDEX_FOR_LARGE_ITEM.getIndex()) {
          layout = R.layout.item_model_large;
        }
        else if(viewType == ItemSize.INDEX_FOR_XLARGE_ITEM.getIndex()) {
          layout = R.layout.item_model_xlarge;
        }
        else {
          throw new IllegalArgumentException("Invalid type");
        }
      }

      // attachToRoot is false because RecyclerView attaches item views itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
      return new ModelViewHolder(view);
    }

  public final class ModelViewHolder extends BaseModelViewHolder {
    public ModelViewHolder(View itemView) {
      super(itemView);
      ViewExtensionsKt.makeInvisible(this.getMenuButton());
      ViewExtensionsKt.makeInvisible(this.getSelectionIcon());
    }
  }
}

/*
 * Hosts the editing panel for one filter of a FilterGroup built from ModelProcessingInfo.
 * updateFromInfo creates the group, and bindFilter picks the group's filter matching a
 * FilterInfo's type, then shows the seekbar or, for a BlurFilter, the blur stepper. Editor
 * callbacks are wired to handler objects built with this view. applyValue pushes first values
 * through the group and second values straight into the BlurFilter, firing onChange after each.
 * The view keeps the values it last applied, and clear writes them back into the bound FilterInfo
 * before dropping the selection; without a group, first-value edits are not applied.
 */
package com.zenvevel.blursettings;

import android.view.View;
import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.effects.BrightnessFilter;
import com.zenvevel.effects.ContrastFilter;
import com.zenvevel.effects.EffectType;
import com.zenvevel.effects.FilterFactory;
import com.zenvevel.effects.SaturationFilter;
import com.zenvevel.effects.TemperatureFilter;
import com.zenvevel.blur.BlurFilter;
import com.zenvevel.effects.TintFilter;
import com.zenvevel.effects.VibrancyFilter;
import com.zenvevel.effects.WhiteningFilter;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.filter.Filter;
import com.zenvevel.filter.FilterGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import com.zenvevel.effects.SharpnessFilter;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.ui.modelprocessing.FilterInfo;
import com.zenvevel.threedshot.ui.modelprocessing.ModelProcessingInfo;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom panel with two editors: a seekbar for single-value filters and a blur stepper for
 * BlurFilter's two values. After the first bindFilter, exactly one of them is shown.
 */
public final class FilterOptionsView extends FrameLayout {

   public static final int DEFAULT_INDEX = 0;
   /**
    * Both editors stay in this frame for the view's whole life; bindFilter only switches which one
    * is visible and never adds or removes them.
    */
   private final BlurSettingsView stepperView;
   private final FilterSeekbarView seekbarView;
   /**
    * FilterInfo bound by the last bindFilter; clear writes the edited values back into it and then
    * nulls it.
    */
   private FilterInfo selectedFilter;
   /**
    * Each listener starts as a shared no-op instance, so it can be invoked before any setter runs
    * without a null check.
    */
   private Function0<Unit> onConfirm = NoOpActionHandlerFourth.INSTANCE;
   private Function0<Unit> onChange = NoOpActionHandlerThird.INSTANCE;
   private Function1<? super FilterGroup, Unit> onItemSelected = ModelInfoHandler.INSTANCE;
   /**
    * Built by updateFromInfo; bindFilter searches it, and applyValue and resetToDefault apply
    * first values through it, so while it is null those values reach no filter.
    */
   private FilterGroup filterGroup;
   /**
    * Second value at bind time, passed to the stepper as the current position of its strength
    * control.
    */
   private int initialValue;
   /**
    * Last first value given to applyValue, or the FilterInfo's value when it was bound.
    */
   private int primaryValue;
   /**
    * Last second value given to applyValue; starts from the FilterInfo's second value, or 0 when
    * it has none.
    */
   private int currentValue;
   /**
    * Snapshot of the first value taken at bind time, used by resetToDefault and as the editors'
    * starting position.
    */
   private int defaultValue;
   /**
    * Group filter matched to selectedFilter's type; null when there is no group, no filter list or
    * no filter of that class.
    */
   private Filter selectedItem;

   public FilterOptionsView(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.seekbarView = new FilterSeekbarView(context);
      this.stepperView = new BlurSettingsView(context);
      setBackground(ViewExtensionsKt.getDrawableCompat(context, R.color.white));
      // The stepper is added first, so the seekbar is drawn above it; both stay invisible until
      // bindFilter shows one.
      this.addView(this.stepperView);
      this.addView(this.seekbarView);
      ViewExtensionsKt.makeInvisible(this.stepperView);
      ViewExtensionsKt.makeInvisible(this.seekbarView);
   }

   public final void clear() {
      // With selectedItem null, later first-value applyValue and resetToDefault calls do nothing
      // until bindFilter runs again.
      this.selectedItem = null;
      FilterInfo selected = this.selectedFilter;
      if (selected != null) {
         selected.setFilterValue(this.primaryValue);
         selected.setIgnoreValues(false);
         // The second value is written back only when the FilterInfo already carries one, so
         // single-value filters keep a null second value.
         if (selected.getSecondFilterValue() != null) {
            selected.setSecondFilterValue(this.currentValue);
         }
      }

      this.selectedFilter = null;
   }

   public final void resetToDefault() {
      FilterInfo selected = this.selectedFilter;
      // A filter that ignores its values is reset to 0 instead of its default value.
      Integer ignoredValue = ViewExtensionsKt.nullIfFalse(selected != null && selected.getIgnoreValues(), 0);
      // For example, with defaultValue 40, a filter that ignores its values gets 0 and any other
      // gets 40.
      int value = ignoredValue == null ? this.defaultValue : ignoredValue;
      Filter item = this.selectedItem;
      if (item != null) {
         FilterGroup group = this.filterGroup;
         if (group != null) {
            group.applyToFilter(item, value);
         }

         // onChange fires whenever a filter is selected, even when there is no group to apply the
         // value through.
         this.onChange.invoke();
      }

   }

   /**
    * Static accessor for the given view's bound FilterInfo; null before bindFilter and after
    * clear.
    */
   public static final FilterInfo getSelectedFilter(FilterOptionsView view) {
      return view.selectedFilter;
   }

   /** Applies a value to the selected filter; isSecond selects the filter's second value. */
   public static final void applyValue(FilterOptionsView view, int value, boolean isSecond) {
      // The first value needs a matched filter; with a filter but no group the value is still
      // recorded in primaryValue and onChange still fires.
      if (!isSecond) {
         Filter item = view.selectedItem;
         if (item != null) {
            FilterGroup group = view.filterGroup;
            if (group != null) {
               group.applyToFilter(item, value);
            }

            view.primaryValue = value;
            view.onChange.invoke();
         }

      } else {
         // Only a BlurFilter takes a secondary value. For other items nothing is applied, yet
         // currentValue is still recorded and onChange still fires.
         BlurFilter sharpness = view.selectedItem instanceof BlurFilter ? (BlurFilter)view.selectedItem : null;
         if (sharpness != null) {
            sharpness.setSecondaryValue(value);
         }

         view.currentValue = value;
         view.onChange.invoke();
      }
   }

   public final Function0<Unit> getOnConfirm() {
      return this.onConfirm;
   }

   public final void setOnConfirm(Function0<Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "<set-?>");
      this.onConfirm = listener;
   }

   public final void bindFilter(FilterInfo selectedFilter) {
      Intrinsics.checkNotNullParameter(selectedFilter, "selectedFilter");
      // Without a group, or with a group whose filter list is null, no filter is selected, yet the
      // FilterInfo is still bound and an editor is still shown.
      FilterGroup group = this.filterGroup;
      Filter item;
      if (group != null) {
         Iterable<?> filters = group.getFilters();
         if (filters != null) {
            EffectType type = selectedFilter.getType();
            Intrinsics.checkNotNullParameter(filters, "<this>");
            Intrinsics.checkNotNullParameter(type, "type");
            // Picks the first filter of the group whose class matches the effect type.
            switch (type.ordinal()) {
               // Ordinal 0 matches BlurFilter, the only class that leads to the stepper below.
               case 0: {
                  List<Object> matches = new ArrayList<>();
                  for (Object element : filters) {
                     if (element instanceof BlurFilter) {
                        matches.add(element);
                     }
                  }
                  // firstOrNull yields null when the group holds no filter of this class; for
                  // example, a group of only ContrastFilter gives null for ordinal 0.
                  item = (Filter)CollectionsKt.firstOrNull(matches);
                  break;
               }
               case 1: {
                  List<Object> matches = new ArrayList<>();
                  for (Object element : filters) {
                     if (element instanceof WhiteningFilter) {
                        matches.add(element);
                     }
                  }
                  item = (Filter)CollectionsKt.firstOrNull(matches);
                  break;
               }
               case 2: {
                  List<Object> matches = new ArrayList<>();
                  for (Object element : filters) {
                     if (element instanceof BrightnessFilter) {
                        matches.add(element);
                     }
                  }
                  item = (Filter)CollectionsKt.firstOrNull(matches);
                  break;
               }
               case 3: {
                  List<Object> matches = new ArrayList<>();
                  for (Object element : filters) {
                     if (element instanceof ContrastFilter) {
                        matches.add(element);
                     }
                  }
                  item = (Filter)CollectionsKt.firstOrNull(matches);
                  break;
               }
               case 4: {
                  List<Object> matches = new ArrayList<>();
                  for (Object element : filters) {
                     if (element instanceof SharpnessFilter) {
                        matches.add(element);
                     }
                  }
                  item = (Filter)CollectionsKt.firstOrNull(matches);
                  break;
               }
               case 5: {
                  List<Object> matches = new ArrayList<>();
                  for (Object element : filters) {
                     if (element instanceof SaturationFilter) {
                        matches.add(element);
                     }
                  }
                  item = (Filter)CollectionsKt.firstOrNull(matches);
                  break;
               }
               case 6: {
                  List<Object> matches = new ArrayList<>();
                  for (Object element : filters) {
                     if (element instanceof VibrancyFilter) {
                        matches.add(element);
                     }
                  }
                  item = (Filter)CollectionsKt.firstOrNull(matches);
                  break;
               }
               case 7: {
                  List<Object> matches = new ArrayList<>();
                  for (Object element : filters) {
                     if (element instanceof TemperatureFilter) {
                        matches.add(element);
                     }
                  }
                  item = (Filter)CollectionsKt.firstOrNull(matches);
                  break;
               }
               case 8: {
                  List<Object> matches = new ArrayList<>();
                  for (Object element : filters) {
                     if (element instanceof TintFilter) {
                        matches.add(element);
                     }
                  }
                  item = (Filter)CollectionsKt.firstOrNull(matches);
                  break;
               }
               default:
                  // Any ordinal above 8 has no branch and throws.
                  throw new NoWhenBranchMatchedException();
            }
         } else {
            item = null;
         }
      } else {
         item = null;
      }

      this.selectedItem = item;
      this.primaryValue = selectedFilter.getFilterValue();
      // defaultValue copies the bound first value, so resetToDefault returns the filter to the
      // value it had when bound.
      this.defaultValue = this.primaryValue;
      this.selectedFilter = selectedFilter;
      // A null item also takes the seekbar branch, since null is not a BlurFilter.
      if (!(this.selectedItem instanceof BlurFilter)) {
         // Visibility 0 is View.VISIBLE; when the seekbar is already showing, its callback from an
         // earlier bind is kept and not replaced.
         if (this.seekbarView.getVisibility() != 0) {
            ViewExtensionsKt.hideView(this.stepperView);
            ViewExtensionsKt.makeVisible(this.seekbarView);
            this.seekbarView.setValueCallback(new SliderPreviewHandler(this));
         }
      } else if (this.stepperView.getVisibility() != 0) {
         ViewExtensionsKt.hideView(this.seekbarView);
         ViewExtensionsKt.makeVisible(this.stepperView);
         this.stepperView.setBlurRadiusListener(new SliderValueHandler(this));
         this.stepperView.setBlurStrengthListener(new SliderCommitHandler(this));
         this.stepperView.setResetListener(new ProcessingCallback(this));
      }

      // Values are loaded after the switch, so whichever editor is visible gets the new
      // FilterInfo's values on every bind.
      if (this.seekbarView.getVisibility() == View.VISIBLE) {
         this.seekbarView.setValues(selectedFilter.getFilterInitialValue(), this.defaultValue);
      } else {
         Integer secondValue = selectedFilter.getSecondFilterValue();
         // A missing second value counts as 0, so a null getSecondFilterValue leaves both
         // initialValue and currentValue at 0.
         int second = secondValue == null ? 0 : secondValue;
         this.initialValue = second;
         this.currentValue = second;
         // The stepper gets the initial value first and the bound value second, the same order as
         // the seekbar's setValues.
         this.stepperView.setBlurRadius(selectedFilter.getFilterInitialValue(), this.defaultValue);
         BlurSettingsView radiusRangeStep = this.stepperView;
         Integer secondInitialValue = selectedFilter.getSecondFilterInitialValue();
         int strength = secondInitialValue == null ? 0 : secondInitialValue;
         radiusRangeStep.setBlurStrength(strength, this.initialValue);
      }
   }

   public final void setOnChange(Function0<Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "<set-?>");
      this.onChange = listener;
   }

   public final void setOnItemSelected(Function1<? super FilterGroup, Unit> listener) {
      Intrinsics.checkNotNullParameter(listener, "<set-?>");
      this.onItemSelected = listener;
   }

   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
   }

   public final void updateFromInfo(ModelProcessingInfo info, boolean forceUpdate) {
      Intrinsics.checkNotNullParameter(info, "info");
      // Without forceUpdate the existing group and selection stay untouched.
      if (forceUpdate) {
         FilterFactory factory = FilterFactory.INSTANCE;
         List<Filter> filters = factory.createFilters(info.getFilters(), false);
         FilterGroup previous = this.filterGroup;
         if (previous != null) {
            // The old group is destroyed before it is replaced; bindFilter matches selectedItem
            // against the stored group, so only its next call picks from the new one.
            previous.destroy();
         }

         FilterGroup created = new FilterGroup(filters);
         this.filterGroup = created;
         // Listeners receive the new group after it is stored, so applyValue already works on it
         // when they run.
         this.onItemSelected.invoke(created);
      }

   }
}

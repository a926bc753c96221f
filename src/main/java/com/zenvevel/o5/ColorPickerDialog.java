/*
 * A bottom sheet for choosing a color by dragging the picker, typing a hex code, or resetting to
 * the selected color. setupContent inflates the layout, looks up the views once into fields, wires
 * the listeners and posts applyInitialColors. Every later path ends in showColor, which paints the
 * swatch card and rewrites the hex field; every path except changes that come from the picker also
 * pushes the color back to the picker. validateHex turns typed text into an uppercase six-digit
 * #RRGGBB form, falling back to white. Saving passes the hex field's text to the color callback
 * and then dismisses.
 */
package com.zenvevel.o5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvevel.bottomsheet.BottomSheet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.zenvevel.extensions.ViewExtensionsKt;
import com.zenvevel.functions.Function1;
import kotlin.text.Regex;
import com.zenvevel.threedshot.R;
import com.zenvevel.threedshot.uicomponents.colorpicker.ColorPicker;
import com.zenvevel.threedshot.util.AppUtils;
import com.google.android.material.card.MaterialCardView;

import java.util.Locale;

public final class ColorPickerDialog extends BottomSheet {
   /**
    * Receives the hex text on save; while it stays null, saving only dismisses.
    */
   private Function1<? super String, Unit> colorCallback;
   private AppCompatEditText hexEditText;
   /**
    * When set, it is shown over selectedColor on the first display; reset still returns to
    * selectedColor.
    */
   private String initialColor;
   private ColorPicker colorPicker;
   private MaterialCardView colorCard;
   private AppCompatTextView resetButton;
   /**
    * Reset target and first color shown; it must be a string Color.parseColor accepts, or
    * applyInitialColors and reset throw IllegalArgumentException.
    */
   private String selectedColor = "#FFFFFF";
   private AppCompatButton setColorButton;

   public ColorPickerDialog(Context context) {
      super(context);
   }

   /**
    * Static entry points that ColorUpdateTask and HexValidateTask use to reach the private display
    * and validation methods.
    */
   public static final void applyColor(ColorPickerDialog dialog, String color) {
      dialog.showColor(color);
   }

   public static final void applyTypedHex(ColorPickerDialog dialog) {
      dialog.validateHex();
   }

   /**
    * The typed text is checked and normalised first, so the callback gets the normalised field
    * text. With no hex field it gets the string "null". The dialog is then dismissed.
    */
   public static void onSaveClicked(ColorPickerDialog dialog, View clicked) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      View content = dialog.getCurrentView();
      // Validation runs only when a current view exists; without one the callback receives the
      // raw, un-normalised text.
      if(content != null) {
         scheduleValidation(dialog);
      }

      // Read after validation, so typed "#a1c" reaches the callback as "#AA11CC".
      Function1<? super String, Unit> callback = dialog.colorCallback;
      if(callback != null) {
         AppCompatEditText editText = dialog.hexEditText;
         callback.invoke(String.valueOf(editText == null ? null : editText.getText()));
      }

      dialog.dismiss();
   }

   /**
    * Posted from setupContent. It shows and pushes selectedColor, then overrides both with
    * initialColor if that is set. The fields are read when the task runs, so setters called after
    * that do not affect the first display.
    */
   public static void applyInitialColors(ColorPickerDialog dialog) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      dialog.showColor(dialog.selectedColor);
      ColorPicker picker = dialog.colorPicker;
      if(picker != null) {
         picker.setColor(Color.parseColor(dialog.selectedColor));
      }

      String initial = dialog.initialColor;
      if(initial != null) {
         dialog.showColor(initial);
         picker = dialog.colorPicker;
         if(picker != null) {
            picker.setColor(Color.parseColor(initial));
         }
      }

   }

   /**
    * Places the caret after the last character; null text gives position 0.
    */
   public static void moveCursorToEnd(ColorPickerDialog dialog) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      AppCompatEditText editText = dialog.hexEditText;
      if(editText != null) {
         CharSequence text = editText.getText();
         int end;
         if(text == null) {
            end = 0;
         } else {
            end = text.length();
         }

         editText.setSelection(end);
      }

   }

   /**
    * Restores selectedColor on the card, field and picker, discarding typed or dragged changes.
    */
   public static void onResetClicked(ColorPickerDialog dialog, View clicked) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      dialog.showColor(dialog.selectedColor);
      ColorPicker picker = dialog.colorPicker;
      if(picker != null) {
         picker.setColor(Color.parseColor(dialog.selectedColor));
      }

   }

   /**
    * Calls validateHex at once on the calling thread.
    */
   public static void scheduleValidation(ColorPickerDialog dialog) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      dialog.validateHex();
   }

   /**
    * Touch listener on the picker. The event is always forwarded to the picker, whose result
    * decides whether the touch is consumed; with no picker it returns false.
    */
   public static boolean onColorTouch(ColorPickerDialog dialog, View touched, MotionEvent event) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      // ACTION_UP: keep the cursor at the end of the focused hex field
      if(event.getAction() == MotionEvent.ACTION_UP) {
         EditText editText = dialog.hexEditText;
         boolean hasFocus;
         if(editText == null) {
            hasFocus = false;
         } else {
            hasFocus = editText.hasFocus();
         }

         if(hasFocus) {
            EditText focused = dialog.hexEditText;
            if(focused != null) {
               // Posted so the caret move happens after this touch has been dispatched.
               focused.post(() -> moveCursorToEnd(dialog));
            }
         }
      }

      ColorPicker picker = dialog.colorPicker;
      boolean handled;
      if(picker == null) {
         handled = false;
      } else {
         Intrinsics.checkNotNullExpressionValue(event, "event");
         handled = picker.onTouchEvent(event);
      }

      return handled;
   }

   /**
    * The color must be a form Color.parseColor accepts; otherwise it throws
    * IllegalArgumentException before the hex field is touched.
    */
   private final void showColor(String color) {
      MaterialCardView card = this.colorCard;
      if(card != null) {
         card.setCardBackgroundColor(Color.parseColor(color));
      }

      EditText editText = this.hexEditText;
      if(editText != null) {
         editText.setText(color);
      }

   }

   private final void validateHex() {
      try {
         AppUtils.hideKeyboard(this.getCurrentView());
      } catch (Throwable ignored) {
         // failures while hiding the keyboard are ignored
      }

      AppCompatEditText editText = this.hexEditText;
      // A missing field yields the string "null", which fails the pattern and becomes white.
      String typed = String.valueOf(editText == null?null:editText.getText());
      Locale locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
      String upper = typed.toUpperCase(locale);
      Intrinsics.checkNotNullExpressionValue(upper, "this as java.lang.String).toUpperCase(locale)");
      // The pattern accepts '#' followed by exactly three or six hex digits, so "#12345" or "A1C"
      // fail; a null result from the helper is replaced by white below.
      String color = ViewExtensionsKt.nullIfFalse(new Regex("^#(?:[0-9a-fA-F]{3}){1,2}$").matches(upper), upper);
      if(color == null) {
         color = "#FFFFFF";
      }

      // Example: "#A1C" becomes "#AA11CC".
      if(color.length() == 4) {
         // Color.parseColor only understands the six-digit form
         color = "#" + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2)
               + color.charAt(3) + color.charAt(3);
      }

      this.showColor(color);
      ColorPicker picker = this.colorPicker;
      if(picker != null) {
         picker.setColor(Color.parseColor(color));
      }

   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   protected void setupContent() {
      // This must come first, because every lookup below reads getCurrentView.
      this.inflateLayout(R.layout.widget_color_picker_dialog);
      View content = this.getCurrentView();
      if(content != null) {
         // A click on the root view hides the soft keyboard.
         HideKeyboardAction hideKeyboard = new HideKeyboardAction(content);
         ViewExtensionsKt.setClickAction(content, hideKeyboard);
      }

      View view = this.getCurrentView();
      AppCompatButton button;
      if(view == null) {
         button = null;
      } else {
         button = (AppCompatButton)view.findViewById(R.id.btnSetColor);
      }

      this.setColorButton = button;
      view = this.getCurrentView();
      AppCompatEditText editText;
      if(view == null) {
         editText = null;
      } else {
         editText = (AppCompatEditText)view.findViewById(R.id.etColorHex);
      }

      this.hexEditText = editText;
      view = this.getCurrentView();
      ColorPicker picker;
      if(view == null) {
         picker = null;
      } else {
         picker = (ColorPicker)view.findViewById(R.id.vColorPicker);
      }

      this.colorPicker = picker;
      view = this.getCurrentView();
      MaterialCardView card;
      if(view == null) {
         card = null;
      } else {
         card = (MaterialCardView)view.findViewById(R.id.cvColor);
      }

      this.colorCard = card;
      view = this.getCurrentView();
      AppCompatTextView reset = null;
      if(view != null) {
         reset = (AppCompatTextView)view.findViewById(R.id.btnReset);
      }

      this.resetButton = reset;
      Button saveButton = this.setColorButton;
      if(saveButton != null) {
         saveButton.setOnClickListener(clicked -> onSaveClicked(this, clicked));
      }

      TextView resetView = this.resetButton;
      if(resetView != null) {
         resetView.setOnClickListener(clicked -> onResetClicked(this, clicked));
      }

      EditText hexInput = this.hexEditText;
      if(hexInput != null) {
         // Pressing Done with text in the field posts validation.
         hexInput.setOnEditorActionListener(new HexEditorActionListener(this));
      }

      ColorPicker pickerView = this.colorPicker;
      if(pickerView != null) {
         // Picker-driven changes update only the card and the field, not the picker itself.
         pickerView.setOnColorChangedListener(new ColorChangeCallback(this));
      }

      FrameLayout touchTarget = this.colorPicker;
      if(touchTarget != null) {
         // Touches are routed through onColorTouch, which still hands them on to the picker.
         touchTarget.setOnTouchListener((touched, event) -> onColorTouch(this, touched, event));
      }

      View root = this.getCurrentView();
      if(root != null) {
         // Posted so the initial colors are applied after setupContent returns, using whatever the
         // setters stored by then.
         root.post(() -> applyInitialColors(this));
      }

   }

   @Override
   public void show() {
      super.show();
      // The width fraction is applied after super.show().
      this.setWidthFraction(0.96F);
   }

   public final void setInitialColor(String color) {
      Intrinsics.checkNotNullParameter(color, "color");
      this.initialColor = color;
   }

   public final void setSelectedColor(String color) {
      Intrinsics.checkNotNullParameter(color, "color");
      this.selectedColor = color;
   }

   public final void setColorCallback(Function1<? super String, Unit> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.colorCallback = callback;
   }
}

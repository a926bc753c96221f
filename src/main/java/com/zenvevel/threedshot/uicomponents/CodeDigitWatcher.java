/*
 * Watches one box of a CodeView, at position index among codeLength boxes. Before each edit it
 * saves the box's old text into the CodeView. After the edit, one character in a non-last box
 * hands focus to the next box and disables this one. One character in the last box sends the
 * CodeView text to its listener. More than one character puts the saved text back, so each box
 * keeps a single digit.
 */
package com.zenvevel.threedshot.uicomponents;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;
import com.zenvevel.extensions.SimpleTextWatcher;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CodeDigitWatcher extends SimpleTextWatcher {

  final CodeView codeView;

  final int codeLength;

  final int index;

  final AppCompatEditText input;

  CodeDigitWatcher(CodeView codeView, int index, int codeLength, AppCompatEditText input) {
    this.codeView = codeView;
    this.index = index;
    this.codeLength = codeLength;
    this.input = input;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    Intrinsics.checkNotNullParameter(editable, "editable");
    // For codeLength 4 and index 1, typing "7" enables and focuses box 2 and locks box 1.
    if (editable.length() == 1 && this.index < this.codeLength - 1) {
      AppCompatEditText nextInput = CodeView.getInputItems(this.codeView).get(this.index + 1);
      nextInput.setEnabled(true);
      nextInput.requestFocus();
      this.input.setEnabled(false);
    }
    if (editable.length() == 1 && this.index == this.codeLength - 1) {
      Function1<String, Unit> listener = CodeView.getListener(this.codeView);
      if (listener != null) {
        listener.invoke(this.codeView.getText());
      }
    }
    if (editable.length() > 1) {
      AppCompatEditText currentInput = this.input;
      String code = CodeView.getCode(this.codeView);
      if (code != null) {
        currentInput.setText(code);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("userInputText");
        throw null;
      }
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    Intrinsics.checkNotNullParameter(s, "s");
    CodeView.setCode(this.codeView, s.toString());
  }
}

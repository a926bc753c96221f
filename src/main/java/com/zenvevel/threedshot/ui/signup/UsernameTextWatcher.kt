package com.zenvevel.threedshot.ui.signup

import android.text.Editable
import com.zenvevel.extensions.SimpleTextWatcher

/**
 * Hands each edit of the username field to the fragment, which validates and cleans the text. The
 * fragment detaches this watcher around its own setText, so the cleaned text is not handled again.
 */
class UsernameTextWatcher(private val fragment: SignUpFragment) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable?) {
        fragment.onUsernameTextChanged(editable)
    }
}

/*
 * Two scan warnings, each constructed with a string resource id for its message.
 */
package com.zenvevel.threedshot.domain.entity;

import com.zenvevel.threedshot.R;

public enum ScanMessage {
    WRONG_DIRECTION(R.string.threedshot_messages_wrong_direction),
    HIGH_SPEED(R.string.threedshot_messages_too_fast);

    ScanMessage(int messageRes) {
    }
}

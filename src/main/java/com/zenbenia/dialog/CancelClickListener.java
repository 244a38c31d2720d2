/*
 * Dialog button handler that only cancels its dialog, ignoring which button was pressed.
 */
package com.zenbenia.dialog;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {

    CancelClickListener() {
        super();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}

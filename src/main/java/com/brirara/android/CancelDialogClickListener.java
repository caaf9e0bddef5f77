/*
 * Dialog listener that ends a cancelled challenge by calling cancelChallenge on its callback,
 * ignoring which button was pressed.
 */
package com.brirara.android;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final CancelCallback cancelCallback;

    CancelDialogClickListener(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        this.cancelCallback.cancelChallenge();
    }
}

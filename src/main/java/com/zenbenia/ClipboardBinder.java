/*
 * Binder holding a reference to a ClipboardService, so code in the same package can reach the
 * service after binding.
 */
package com.zenbenia;

import android.os.Binder;

public class ClipboardBinder extends Binder {

    final ClipboardService service;

    public ClipboardBinder(ClipboardService service) {
        this.service = service;
    }
}

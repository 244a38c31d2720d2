package com.zenbenia;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.IBinder;
import android.widget.EditText;

/**
 * Puts a post link found on the clipboard into the bound URL field, at once and on each change.
 */
public class ClipboardService extends Service implements ClipboardManager.OnPrimaryClipChangedListener {

    private ClipboardManager clipboard;
    private EditText urlField;

    @Override
    public void onCreate() {
        super.onCreate();
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.addPrimaryClipChangedListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ClipboardBinder(this);
    }

    @Override
    public void onDestroy() {
        clipboard.removePrimaryClipChangedListener(this);
        super.onDestroy();
    }

    void setUrlField(EditText urlField) {
        this.urlField = urlField;
        onPrimaryClipChanged();
    }

    @Override
    public void onPrimaryClipChanged() {
        ClipData clip = clipboard.getPrimaryClip();
        if (urlField == null || clip == null || clip.getItemCount() == 0) {
            return;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(this);
        if (text.toString().contains(getString(R.string.instagram_url_check))) {
            urlField.setText(text);
        }
    }
}

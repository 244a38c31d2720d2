/*
 * Offers four save locations in a list dialog and reports the chosen path to a
 * DirectorySelectionListener. The click handler reads this object's listener field when the tap
 * happens, so setListener may be called before or after showDialog.
 */
package com.zenbenia.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;

import com.zenbenia.R;

public class DirectoryPickerDialog {

    Context context;
    DirectorySelectionListener listener;

    public DirectoryPickerDialog(final Context context) {
        this.context = context;
    }

    private Dialog buildDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Order matters: the click handler maps entries by index 0 to 3.
        final String[] directories = {
                Environment.DIRECTORY_DOWNLOADS,
                Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name),
                Environment.DIRECTORY_DCIM + "/" + context.getString(R.string.app_name),
                context.getString(R.string.directory_app)
        };
        builder.setItems(directories, new DirectoryClickListener(this, directories));
        return builder.create();
    }

    public void showDialog() {
        buildDialog().show();
    }

    public void setListener(DirectorySelectionListener listener) {
        this.listener = listener;
    }
}

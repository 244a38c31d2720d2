/*
 * Turns a tap in the directory picker list into a call to the picker's listener with a relative
 * directory path. The array must be the one shown in the dialog, in the same order. The code reads
 * indices 0 to 3, so an array with fewer than four entries can throw.
 */
package com.zenbenia.dialog;

import android.content.DialogInterface;
import android.os.Environment;

import com.zenbenia.R;

class DirectoryClickListener implements DialogInterface.OnClickListener {
    final DirectoryPickerDialog picker;
    final String[] directories;

    DirectoryClickListener(DirectoryPickerDialog picker, String[] directories) {
        super();
        this.picker = picker;
        this.directories = directories;
    }

    // Maps the chosen list entry back to the directory path handed to the listener.
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Entries are matched by string equality in index order, so if two entries had equal text,
        // the first match wins. Each branch rebuilds the same path the picker put at that index.
        final String directory = directories[which];
        if (directory.equals(directories[0])) {
            // With no listener set, the tap only closes the list.
            if (picker.listener != null) {
                picker.listener.onDirectorySelected(Environment.DIRECTORY_DOWNLOADS);
            }
        } else if (directory.equals(directories[1])) {
            if (picker.listener != null) {
                picker.listener.onDirectorySelected(Environment.DIRECTORY_PICTURES + "/" + picker.context.getString(R.string.app_name));
            }
        } else if (directory.equals(directories[2])) {
            if (picker.listener != null) {
                picker.listener.onDirectorySelected(Environment.DIRECTORY_DCIM + "/" + picker.context.getString(R.string.app_name));
            }
        } else if (directory.equals(directories[3]) && picker.listener != null) {
            picker.listener.onDirectorySelected(picker.context.getString(R.string.directory_app));
        }
    }
}

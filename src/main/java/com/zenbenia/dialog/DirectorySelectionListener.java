/*
 * Callback that receives the path chosen in the directory picker dialog.
 */
package com.zenbenia.dialog;

public interface DirectorySelectionListener {
    void onDirectorySelected(String directory);
}

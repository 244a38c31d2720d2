/*
 * Callback that receives the number of trial downloads left after a download completes.
 */
package com.zenbenia;

public interface TrialCountListener {

    public void onTrialCountChanged(int trialCount);
}
